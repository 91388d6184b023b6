package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.KotlinExtensions;

/**
 * Throws an exception through a continuation after suspending, so a synchronous failure reaches
 * the caller like an asynchronous one.
 */
public final class SuspendErrors {
    public static Object throwAfterSuspend(Exception e, Continuation continuation) {
        return KotlinExtensions.suspendAndThrow(e, continuation);
    }

    private SuspendErrors() {
    }
}
