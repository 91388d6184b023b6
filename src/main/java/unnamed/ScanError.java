package unnamed;

/**
 * Why a BLE scan stopped: sent on BleScanner's event channel.
 */
public interface ScanError {
}
