package unnamed;

/** Wi-Fi selection effect: the scan found no network. */
public final class WifiScanFailed implements WifiSelectEvent {
    public static final WifiScanFailed INSTANCE = new WifiScanFailed();

    private WifiScanFailed() {
    }

    @Override
    public String toString() {
        return "WifiScanFailed";
    }
}
