package unnamed;

/**
 * Posted by ScanResultCallback.onScanFailed: the scan stops and the error code is reported.
 */
public final class ScanFailedRunnable implements Runnable {
    public final int errorCode;
    public final int kind;
    public final BleScanner scanner;

    public ScanFailedRunnable(int errorCode, int kind, BleScanner scanner) {
        this.errorCode = errorCode;
        this.kind = kind;
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        this.scanner.stopWithError(new ScanFailure(new IllegalStateException("BLE scan failed: " + this.errorCode)));
    }
}
