package unnamed;

/**
 * A concurrent collection (flatMapMerge's shape): workers run in scope, each takes elements from
 * channel (a BufferedQueue) and hands them to action, until the pending count (a CounterBox)
 * drops to zero. MultiTaskSuspendLambda task 28 is one worker.
 */
public final class ConcurrentCollector {
    public final Object scope;
    public final Object action;
    public final Object channel;
    public final Object pending;

    public ConcurrentCollector(Object scope, Object action, Object channel, Object pending) {
        this.scope = scope;
        this.action = action;
        this.channel = channel;
        this.pending = pending;
    }
}
