package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Lifecycle-bound repetition, handed to androidx.lifecycle.
 */
public final class LifecycleRepeat {
    private LifecycleRepeat() {
    }

    /** Runs block each time lifecycle reaches state and cancels it below; returns at DESTROYED. */
    @SuppressWarnings("unchecked")
    public static Object repeatOnLifecycle(Lifecycle lifecycle, Lifecycle.State state, Function2 block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, continuation);
    }
}
