package unnamed;

/**
 * A one-off event of the Wi-Fi network list (Wi-Fi or location off, no permission, scan failed,
 * connection lost, a network picked).
 */
public interface WifiSelectEvent {
}
