package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Suspending waits, handed to kotlinx.coroutines.
 */
public final class Delays {
    private Delays() {
    }

    /** Suspends for the given milliseconds; returns the suspend marker while waiting. */
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
