package unnamed;

import kotlin.ResultKt;

/** Checks of the Kotlin standard library. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws the failure a resumed coroutine result carries (Result.throwOnFailure). */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
