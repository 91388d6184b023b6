package unnamed;

/** Thrown when a dispatcher fails to dispatch; originalCause is what the dispatcher threw. */
public final class CoroutineDispatcherException extends RuntimeException {
    public final Throwable originalCause;

    public CoroutineDispatcherException(Throwable originalCause) {
        super(originalCause);
        this.originalCause = originalCause;
    }
}
