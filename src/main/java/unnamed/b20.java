package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Coroutine markers, from the Kotlin standard library. */
public final class b20 {

    private b20() {
    }

    /** Returned by a suspending call that suspended. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
