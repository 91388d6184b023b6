package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the system's Wi-Fi scan-results broadcast and hands it to the scanner.
 */
public final class WifiScanReceiver extends BroadcastReceiver {
    public final int kind;
    public final WifiScanner scanner;

    public WifiScanReceiver(int kind, WifiScanner scanner) {
        this.kind = kind;
        this.scanner = scanner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && "android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
            this.scanner.updateResults();
            this.scanner.stopReceiver();
        }
    }
}
