package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine calls made from continuation-passing code, handed to kotlinx.coroutines.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Runs block in context and returns its result, or the suspend marker. */
    @SuppressWarnings("unchecked")
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The first value the flow emits, or the suspend marker. */
    @SuppressWarnings("unchecked")
    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** The first value of the flow that predicate accepts, or the suspend marker. */
    @SuppressWarnings("unchecked")
    public static Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** Starts block in scope at once, as CoroutineBuildersKt.launch does with the same mask. */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuildersKt.launch(scope, context, block, mask);
    }

    /** Runs the flow through a channel with the given context, capacity and overflow policy. */
    @SuppressWarnings("unchecked")
    public static Flow createChannelFlow(Flow flow, CoroutineContext context, int capacity,
            kotlinx.coroutines.channels.BufferOverflow overflow) {
        return new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, context, capacity, overflow);
    }

    /** The continuation wrapped by its context's dispatcher (Kotlin's intercepted()). */
    @SuppressWarnings("unchecked")
    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
