package unnamed;

public abstract class FlowConcurrency {
    /**
     * Read via lh1.s, which only runs once during class initialization.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = lh1.s("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, Integer.MAX_VALUE);
    }
}
