package unnamed;

/**
 * Reading the Wi-Fi scan results failed.
 */
public final class ScanFailed implements ScanEvent {
    public final Throwable cause;

    public ScanFailed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "ScanFailed(cause=" + this.cause + ")";
    }
}
