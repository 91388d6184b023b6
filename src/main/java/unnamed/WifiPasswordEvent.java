package unnamed;

/**
 * A one-off event of the Wi-Fi password screen (connection lost, go on to provisioning).
 */
public interface WifiPasswordEvent {
}
