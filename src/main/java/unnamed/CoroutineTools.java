package unnamed;

import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InitializerApi;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine and DataStore steps called from continuation-passing code, handed to the libraries.
 */
public final class CoroutineTools {
    /** Runs a data store's migrations. */
    public static final CoroutineTools RUNNER = new CoroutineTools();

    private CoroutineTools() {
    }

    /**
     * Runs the migrations through api, the data store's InitializerApi (internal to the library, so
     * typed Object here); the suspend marker while running. The continuation is typed Object too,
     * so that Kotlin callers can hand over their own.
     */
    @SuppressWarnings("unchecked")
    public Object runAll(List migrations, Object api, Object continuation) {
        return DataMigrationInitializer.Companion.getInitializer(migrations).invoke((InitializerApi) api, (Continuation) continuation);
    }

    /** Throws the cancellation exception when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
