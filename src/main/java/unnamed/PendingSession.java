package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A flow that gives the first {@code count} values of its source, then completes. */
public final class PendingSession<T> implements Flow<T> {
    private final Flow<T> source;
    private final int count;

    public PendingSession(Flow<T> source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.take(source, count).collect(collector, continuation);
    }
}
