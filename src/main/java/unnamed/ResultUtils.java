package unnamed;

/**
 * Reads a value that is either a result or a FailureResult (Kotlin's Result in raw form).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The failure's exception, or null for a plain value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
