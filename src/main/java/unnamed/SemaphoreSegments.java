package unnamed;

/** Sizes of a semaphore's segments. */
public final class SemaphoreSegments {

    private SemaphoreSegments() {
    }

    /** Cells per segment, as kotlinx.coroutines sets it. */
    public static final int SEGMENT_SIZE = 16;
}
