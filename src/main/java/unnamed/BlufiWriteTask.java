package unnamed;

import android.util.Log;

/**
 * Work a BlufiClient runs on its own executor: kind 0 negotiates security, 1 posts custom data
 * (payload: the bytes), 2 configures Wi-Fi (payload: ssid and password), 3 asks for the device
 * version, 4 acks a device frame (payload: its sequence), 5 asks for the Wi-Fi status.
 */
public final class BlufiWriteTask implements Runnable {
    public final BlufiClient client;
    public final Object payload;
    public final int kind;

    public BlufiWriteTask(BlufiClient client, Object payload, int kind) {
        this.client = client;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BlufiClient client = this.client;
        try {
            switch (this.kind) {
                case 0:
                    client.negotiate();
                    return;
                case 1: {
                    byte[] data = (byte[]) this.payload;
                    boolean sent = client.sendData(BlufiClient.DATA_CUSTOM, false, data);
                    client.mainHandler.post(new ResponseTask(sent ? 0 : -1, 2, client, data));
                    return;
                }
                case 2: {
                    String[] wifi = (String[]) this.payload;
                    boolean sent = client.sendData(BlufiClient.CTRL_SET_OPMODE, false, new byte[]{1})
                            && client.sendData(BlufiClient.DATA_STA_SSID, false, wifi[0].getBytes("UTF-8"))
                            && client.sendData(BlufiClient.DATA_STA_PASSWORD, false, wifi[1].getBytes("UTF-8"))
                            && client.sendData(BlufiClient.CTRL_CONNECT_WIFI, false, null);
                    client.mainHandler.post(new ResponseTask(sent ? 0 : -1, 3, client, null));
                    return;
                }
                case 3:
                    if (!client.sendData(BlufiClient.CTRL_GET_VERSION, false, null)) {
                        client.onResponse(-1, null);
                    }
                    return;
                case 4:
                    client.sendData(BlufiClient.CTRL_ACK, false, new byte[]{(byte) ((Integer) this.payload).intValue()});
                    return;
                default:
                    client.sendData(BlufiClient.CTRL_GET_WIFI_STATUS, false, null);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Log.w("BlufiClientImpl", "write task " + this.kind + " failed", e);
            client.postResult(-1);
        }
    }
}
