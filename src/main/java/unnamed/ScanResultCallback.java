/*
 * Receives Bluetooth LE scan callbacks and posts every batch, single result and failure code to
 * the BleScanner's handler as a task. The scanner then processes them on that handler's thread
 * rather than on the callback thread.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ScanResultCallback extends ScanCallback {
    public final BleScanner scanner;

    public ScanResultCallback(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onBatchScanResults(List results) {
        results.getClass();
        // The batch is copied before posting because the task runs later.
        List copy = CollectionsKt.toList(results);
        BleScanner scanner = this.scanner;
        scanner.handler.post(new TaskRunnable(copy, scanner));
    }

    @Override
    public void onScanFailed(int errorCode) {
        BleScanner scanner = this.scanner;
        scanner.handler.post(new ScanFailedRunnable(errorCode, 0, scanner));
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        result.getClass();
        BleScanner scanner = this.scanner;
        scanner.handler.post(new TaskRunnable(0, scanner, result));
    }
}
