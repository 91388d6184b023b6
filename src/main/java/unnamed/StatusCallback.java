package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

/**
 * GATT link events of the BluFi session sessionId, handed to its BlufiClient2.
 */
public final class StatusCallback {
    public final BlufiClient2 owner;
    public final long sessionId;

    public StatusCallback(BlufiClient2 owner, long sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    public final void onMtuChanged(int mtu) {
        this.owner.updateStatus(mtu, this.sessionId);
    }

    /** The GATT link to device reports status (0: up); the session is checked for readiness. */
    public final void onStateChanged(BluetoothDevice device, int status, BluetoothGatt gatt) {
        if (status != 0) {
            onDisconnected(status);
            return;
        }
        this.owner.checkReady(this.sessionId);
    }

    public final void onDisconnected(int status) {
        this.owner.onConnectFailed(this.sessionId, null, new GattConnectionFailed(status));
    }
}
