package unnamed;

/**
 * A suspend function of three arguments (Kotlin's suspend (A, B, C) -> R): the continuation comes
 * last, and the result may be COROUTINE_SUSPENDED.
 */
public interface SuspendTriFunction {
    Object invoke(Object first, Object second, Object third, TaskContinuation continuation);
}
