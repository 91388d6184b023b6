package unnamed;

/** Wi-Fi selection effect: the frame is no longer connected. */
public final class WifiConnectionLost implements WifiSelectEvent {
    public static final WifiConnectionLost INSTANCE = new WifiConnectionLost();

    private WifiConnectionLost() {
    }

    @Override
    public String toString() {
        return "WifiConnectionLost";
    }
}
