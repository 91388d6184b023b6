package unnamed;

/**
 * The outcome of handling a scanned QR code: success, or a failure with its message.
 */
public interface QrScanResult {
}
