package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Keys of the signed-in session in the preferences data store. */
public final class SessionKeys {
    public static final Preferences.Key<String> TOKEN = PreferencesKeys.stringKey("session_access_token");
    public static final Preferences.Key<String> REFRESH_TOKEN = PreferencesKeys.stringKey("session_refresh_token");
    public static final Preferences.Key<String> USER_ID = PreferencesKeys.stringKey("session_user_id");
    public static final Preferences.Key<Long> EXPIRES_AT = PreferencesKeys.longKey("session_expires_at");

    private SessionKeys() {
    }
}
