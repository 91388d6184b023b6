/*
 * Wraps an upstream Flow as a channel flow operator whose collection runs a stored three-argument
 * function through ProducerCollect inside coroutineScope. create builds an equivalent operator
 * when fusion asks for a different context, capacity or overflow policy.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ProducerFlowOperator extends ChannelFlowOperator {
    public final Function3 collector;

    public ProducerFlowOperator(Function3 function3, Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
        this.collector = function3;
    }

    @Override
    public final ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Keeps the same collector function and upstream flow; only context, capacity and overflow
        // change.
        return new ProducerFlowOperator(this.collector, this.flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector2, Continuation continuation) {
        Object scope = CoroutineScopeKt.coroutineScope(new ProducerCollect(this, flowCollector2, null), continuation);
        // Returns the suspension marker when coroutineScope suspends, otherwise Unit once
        // collection has finished.
        if (scope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scope;
        }
        return Unit.INSTANCE;
    }

    /** The upstream flow (the base class keeps it protected). */
    public final Flow upstream() {
        return this.flow;
    }
}
