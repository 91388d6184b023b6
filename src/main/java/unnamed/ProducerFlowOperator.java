package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProducerFlowOperator extends ChannelFlow {
    public final Function3 collector;

    public ProducerFlowOperator(Function3 function3, Result2 flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
        this.collector = function3;
    }

    /**
     * The copy keeps the collector and the upstream flow; only context, capacity and overflow
     * change.
     */
    @Override
    public final FlowOperator copy(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new ProducerFlowOperator(this.collector, this.flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation) {
        Object scope = CoroutineScopesKt.coroutineScope(new ProducerCollect(this, flowCollector2, null), continuation);
        // The suspension marker is returned as is, so the caller suspends; otherwise collection
        // has finished.
        if (scope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scope;
        }
        return Unit.INSTANCE;
    }
}
