package unnamed;

import kotlin.ResultKt;

/**
 * Checks on the value a suspended call resumed a coroutine with.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the exception when the resumed value is a failure result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form a failed result takes when a coroutine is resumed with it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
