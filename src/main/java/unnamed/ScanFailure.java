package unnamed;

/**
 * The scan failed with an unexpected throwable, or the system reported a scan error code.
 */
public final class ScanFailure implements ScanError {
    public final Throwable cause;
    /** Set once handling of the failure has begun (SheetLayoutTask). */
    public boolean begun;

    public ScanFailure(Throwable cause) {
        this.cause = cause;
    }

    /** Marks that handling of this failure has begun. */
    public final void begin() {
        this.begun = true;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ScanFailure && java.util.Objects.equals(this.cause, ((ScanFailure) other).cause));
    }

    @Override
    public final int hashCode() {
        return this.cause == null ? 0 : this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "ScanFailure(cause=" + this.cause + ")";
    }
}
