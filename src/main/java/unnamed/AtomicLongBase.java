package unnamed;

/**
 * Base of a queue index holder: the capacity it was made for and a read of the index.
 */
public abstract class AtomicLongBase {
    public final int capacity;

    public AtomicLongBase(int capacity) {
        this.capacity = capacity;
    }

    public abstract long getValue();
}
