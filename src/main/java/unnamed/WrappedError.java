package unnamed;

/**
 * A connection failure with its cause; kind 0 is a failure while connecting.
 */
public final class WrappedError extends RuntimeException {
    public final int kind;

    public WrappedError(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
