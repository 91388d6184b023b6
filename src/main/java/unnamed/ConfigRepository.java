package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.StringFormat;

/**
 * The back end settings the app keeps between runs: the tenant it works in, stored in the
 * preferences data store beside the session.
 */
public final class ConfigRepository {
    public static final Preferences.Key<String> TENANT_ID = PreferencesKeys.stringKey("config_tenant_id");
    /** The tenant used until the server gives another. */
    public static final String DEFAULT_TENANT_ID = "1";
    public final PreferenceStore preferenceStore;
    public final StringFormat json;

    public ConfigRepository(PreferenceStore preferenceStore, StringFormat json) {
        this.preferenceStore = preferenceStore;
        this.json = json;
    }

    /** The stored tenant id, read off the main thread; the default when none is stored. */
    public String tenantId() {
        try {
            Preferences preferences = (Preferences) BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(this.preferenceStore.getDataStore().getData(), continuation));
            String tenant = preferences.get(TENANT_ID);
            return tenant == null || tenant.isEmpty() ? DEFAULT_TENANT_ID : tenant;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return DEFAULT_TENANT_ID;
        }
    }
}
