package unnamed;

/** Wi-Fi selection effect: Wi-Fi is off on the phone. */
public final class WifiDisabled implements WifiSelectEvent {
    public static final WifiDisabled INSTANCE = new WifiDisabled();

    private WifiDisabled() {
    }

    @Override
    public String toString() {
        return "WifiDisabled";
    }
}
