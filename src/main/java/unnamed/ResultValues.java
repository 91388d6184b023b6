package unnamed;

/**
 * Reads the outcome of a call run for its result (a value, or a FailureResult).
 */
public final class ResultValues {
    private ResultValues() {
    }

    /** The throwable of a failed outcome, or null for a value. */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof FailureResult ? ((FailureResult) outcome).exception : null;
    }
}
