package unnamed;

/** Wi-Fi password effect: the frame is no longer connected (or the arguments were unusable). */
public final class WifiPasswordConnectionLost implements WifiPasswordEvent {
    public static final WifiPasswordConnectionLost INSTANCE = new WifiPasswordConnectionLost();

    private WifiPasswordConnectionLost() {
    }

    @Override
    public String toString() {
        return "WifiPasswordConnectionLost";
    }
}
