package unnamed;

/**
 * One segment of a BufferedQueue's receive positions: position p lies in segment
 * p / QueueSymbols.SEGMENT_SIZE. Segments only mark where a receiver stands; the elements are the
 * queue's.
 */
public final class QueueSegment {
    public final long id;
    /** The segment before this one; null once released. */
    public volatile QueueSegment prev;

    public QueueSegment(long id, QueueSegment prev) {
        this.id = id;
        this.prev = prev;
    }

    /** Releases the segments before this one, which no receiver needs any more. */
    public void cleanPrev() {
        this.prev = null;
    }
}
