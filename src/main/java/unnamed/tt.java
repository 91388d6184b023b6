package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation helpers: the nav controller of a fragment.
 */
public final class tt {
    private tt() {
    }

    /** The nav controller that hosts the fragment (findNavController). */
    public static bt1 k(Fragment fragment) {
        return new bt1(NavHostFragment.findNavController(fragment));
    }

    /** Suspends until the coroutine is cancelled (awaitCancellation); never returns normally. */
    public static Object B(Object unused, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
