package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's result helper.
 */
public final class sx2 {
    private sx2() {
    }

    /** Rethrows the exception a coroutine was resumed with (throwOnFailure). */
    public static void n(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
