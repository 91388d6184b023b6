package unnamed;

/**
 * The Wi-Fi scan failed unexpectedly; cause is logged.
 */
public final class WifiScanError implements WifiSelectEvent {
    public final Throwable cause;

    public WifiScanError(Throwable cause) {
        this.cause = cause;
    }
}
