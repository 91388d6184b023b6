package unnamed;

/**
 * Hands a device response to the client's callback on the main thread: kind 1 the version
 * response, 2 the result of posting custom data, 3 the result of posting the Wi-Fi settings,
 * 4 custom data the device sent, 5 the Wi-Fi status, 6 the end of security negotiation.
 */
public final class ResponseTask implements Runnable {
    public final int status;
    public final int kind;
    public final BlufiClient client;
    public final Object response;

    public ResponseTask(int status, int kind, BlufiClient client, Object response) {
        this.status = status;
        this.kind = kind;
        this.client = client;
        this.response = response;
    }

    @Override
    public final void run() {
        AckListener callback = this.client.callback;
        if (callback == null) {
            return;
        }
        switch (this.kind) {
            case 1: {
                BackEventCallback response = (BackEventCallback) this.response;
                int[] version = response != null ? (int[]) response.data : null;
                callback.onVersionResponse(this.status, version != null ? version[0] + "." + version[1] : null);
                return;
            }
            case 2:
                callback.onPostCustomDataResult(this.status);
                return;
            case 3:
                callback.onPostWifiResult(this.status);
                return;
            case 4:
                callback.onReceiveCustomData((byte[]) this.response);
                return;
            case 5: {
                int[] wifiStatus = (int[]) this.response;
                callback.onWifiStatus(wifiStatus[0], wifiStatus[1]);
                return;
            }
            default:
                callback.onNegotiateSecurityResult(this.status);
        }
    }
}
