package unnamed;

public abstract class FlowConcurrency {
    /**
     * Always 0; the lh1.s call only runs once during class initialization.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        lh1.s("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, Integer.MAX_VALUE);
    }
}
