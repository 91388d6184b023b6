package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Kotlin runtime helpers: lazy values and cancelling a job.
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static void cancel(Job job) {
        job.cancel((CancellationException) null);
    }
}
