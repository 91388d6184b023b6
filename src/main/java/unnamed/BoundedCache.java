package unnamed;

/**
 * Holder of a fixed size bound, read by the holder that owns it.
 */
public final class BoundedCache {
    public final int size;

    public BoundedCache(int size) {
        this.size = size;
    }
}
