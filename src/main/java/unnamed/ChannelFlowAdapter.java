package unnamed;

/**
 * Read-only wrapper over a MutableState. It exposes collection and fusion but offers no way to
 * write.
 */
public final class ChannelFlowAdapter implements ReadOnlyState, DataFlow, FusibleStream {
    public final MutableState delegate;

    public ChannelFlowAdapter(MutableState mutableStateFlow) {
        this.delegate = mutableStateFlow;
    }

    @Override
    public final Object collect(DataCollector flowCollector, Resumable continuation) {
        this.delegate.collect(flowCollector, continuation);
        // Always reports suspension to the caller, whatever delegate.collect returned.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final DataFlow fuse(ExecutionContext coroutineContext, int i, OverflowPolicy overflow) {
        // Returns this unchanged only for capacity 0, 1 or -2 combined with DROP_OLDEST. Any other
        // capacity or policy wraps it in a channel flow.
        return ((i >= 0 && i < 2) || i == -2) ? overflow == OverflowPolicy.DROP_OLDEST ? this : CoroutineHelpers.createChannelFlow(this, coroutineContext, i, overflow) : CoroutineHelpers.createChannelFlow(this, coroutineContext, i, overflow);
    }
}
