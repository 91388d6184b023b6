package unnamed;

/**
 * A Wi-Fi scan problem, sent on WifiScanner's event channel.
 */
public interface ScanEvent {
}
