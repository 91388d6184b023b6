package unnamed;

/** A Wi-Fi provisioning result of the BluFi client: the frame could not join the Wi-Fi network. */
public final class WifiConnectFailed implements ClientEvent {
    public static final WifiConnectFailed INSTANCE = new WifiConnectFailed();

    private WifiConnectFailed() {
    }

    @Override
    public String toString() {
        return "WifiConnectFailed";
    }
}
