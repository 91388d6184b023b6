package unnamed;

/**
 * Bytes held in a circular list of segments starting at head; size is the number of bytes held.
 */
public final class Buffer {
    public Segment head;
    public long size;
}
