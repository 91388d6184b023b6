package unnamed;

/** A Wi-Fi provisioning result of the BluFi client: the frame did not join the Wi-Fi network in time. */
public final class WifiConnectTimeout implements ClientEvent {
    public static final WifiConnectTimeout INSTANCE = new WifiConnectTimeout();

    private WifiConnectTimeout() {
    }

    @Override
    public String toString() {
        return "WifiConnectTimeout";
    }
}
