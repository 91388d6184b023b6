package unnamed;

/** Makes the counters that the lock-free lists keep. */
public final class LockFactory {

    private LockFactory() {
    }

    /** A new thread-safe counter starting at 0. */
    public static LongCounter create() {
        return new LongCounter2();
    }
}
