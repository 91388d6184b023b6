package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** One segment of a semaphore's waiter queue: its id, the segment before it, and its cells. */
public final class SemaphoreSegment {

    public final long id;

    public SemaphoreSegment prev;

    public volatile SemaphoreSegment next;

    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreSegments.SEGMENT_SIZE);

    public int cancelledCells;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.cancelledCells = pointers;
    }
}
