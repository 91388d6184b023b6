package unnamed;

/**
 * Shared constants of the HTTP client's threads.
 */
public final class ThreadUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
    /** Start of the names of the HTTP client's threads. */
    public static final String taskNamePrefix = "OkHttp";

    private ThreadUtil() {
    }
}
