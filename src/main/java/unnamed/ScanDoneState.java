package unnamed;

/**
 * The session has an outcome: a client event, or ScanDoneReason when no client was found.
 */
public final class ScanDoneState {
    public final Object reason;

    public ScanDoneState(Object reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ScanDoneState && java.util.Objects.equals(this.reason, ((ScanDoneState) other).reason));
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return "Done(reason=" + this.reason + ")";
    }
}
