package unnamed;

/**
 * A BluFi connect failed with a throwable nothing else names.
 */
public final class UnexpectedError implements ConnectError {
    public final Throwable cause;

    public UnexpectedError(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "UnexpectedError(cause=" + this.cause + ")";
    }
}
