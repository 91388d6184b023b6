package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Consumer side of the bounded queue: the consumer index and the queue operations.
 */
public abstract class BoundedQueueBase extends AbstractSequencedTask {
    public static final AtomicLongFieldUpdater consumerIndexUpdater =
            AtomicLongFieldUpdater.newUpdater(BoundedQueueBase.class, "consumerIndex");

    public volatile long consumerIndex;

    public BoundedQueueBase(int capacity) {
        super(capacity);
    }

    public abstract int drain(ItemConsumer itemConsumer, int limit);

    public abstract Object tryPoll();

    public abstract boolean offer(Object e);

    public abstract Object peek();

    public abstract Object poll();

    public boolean isEmpty() {
        return this.consumerIndex == this.producerIndex;
    }

    public int size() {
        return (int) (this.producerIndex - this.consumerIndex);
    }
}
