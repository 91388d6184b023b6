package unnamed;

/**
 * Padding base of a producer buffer: keeps the producer fields off the cache line of the object
 * header.
 */
public abstract class BufferHeader {
    public long p00, p01, p02, p03, p04, p05, p06, p07;
}
