/*
 * Wraps a StateFlow so it can also take part in fusion: value, replay cache and collection all go
 * to the wrapped flow, while fuse decides whether a buffering request can reuse this adapter or
 * needs a new channel-based flow.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class ChannelFlowAdapter implements StateFlow, FusibleFlow {
    /**
     * The flow every call is forwarded to; it is set once in the constructor.
     */
    public final StateFlow delegate;

    public ChannelFlowAdapter(StateFlow mutableStateFlow) {
        this.delegate = mutableStateFlow;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        this.delegate.collect(flowCollector, continuation);
        return b20.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow overflow) {
        // A capacity of 0, 1 or -2 together with DROP_OLDEST returns this adapter unchanged; any
        // other capacity or overflow mode wraps it through createChannelFlow. For example,
        // fuse(ctx, 1, DROP_OLDEST) gives this, and fuse(ctx, 64, SUSPEND) gives a new flow.
        return ((i >= 0 && i < 2) || i == -2) ? overflow == BufferOverflow.DROP_OLDEST ? this : CoroutineHelpers.createChannelFlow(this, coroutineContext, i, overflow) : CoroutineHelpers.createChannelFlow(this, coroutineContext, i, overflow);
    }
}
