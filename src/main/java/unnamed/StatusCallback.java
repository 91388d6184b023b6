package unnamed;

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

    public final void onDisconnected(int status) {
        this.owner.onConnectFailed(this.sessionId, null, new GattConnectionFailed(status));
    }
}
