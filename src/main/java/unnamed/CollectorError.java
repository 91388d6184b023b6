package unnamed;

/** A collector's failure, sent to its channel in place of a result. */
public final class CollectorError {
    public final Throwable error;

    public CollectorError(Throwable error) {
        this.error = error;
    }
}
