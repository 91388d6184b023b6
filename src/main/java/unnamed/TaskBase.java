package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Ring storage of a bounded queue (capacity rounded up to a power of two) and its producer index.
 */
public abstract class TaskBase {
    public final AtomicReferenceArray buffer;
    public final int mask;
    public volatile long producerIndex;

    public TaskBase(int capacity) {
        int actual = capacity <= 1 ? 1 : Integer.highestOneBit(capacity - 1) << 1;
        this.mask = actual - 1;
        this.buffer = new AtomicReferenceArray(actual);
    }
}
