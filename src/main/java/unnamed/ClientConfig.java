package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The BluFi client as its owner holds it (connect, disconnect, the client doing the work), and,
 * built on a client, the assembler of the frames the device notifies: fragments are joined, acks
 * are answered, and each whole frame goes to BlufiClient.handleFrame.
 */
public final class ClientConfig {
    public final BlufiClient client;
    public final ByteArrayOutputStream frameData = new ByteArrayOutputStream();
    public int frameType = -1;

    public ClientConfig(Context context, BluetoothDevice device) {
        this.client = new BlufiClient(this, context, device);
    }

    public ClientConfig(BlufiClient client) {
        this.client = client;
    }

    public final void connect() {
        this.client.connect();
    }

    public final void disconnect() {
        this.client.close();
    }

    /**
     * One notification: type, frame control, sequence, length, data. A fragment (frame control
     * 0x10) starts with two bytes of total length, which are skipped.
     */
    public final synchronized void receive(byte[] value) {
        if (value == null || value.length < 4) {
            return;
        }
        int type = value[0] & 255;
        int frameCtrl = value[1] & 255;
        int sequence = value[2] & 255;
        int length = Math.min(value[3] & 255, value.length - 4);
        if ((frameCtrl & 1) != 0 && this.client.aesKey != null) {
            // An encrypted frame (0x01): its data, fragment length included, is decrypted first.
            value = value.clone();
            System.arraycopy(BlufiClient.crypt(javax.crypto.Cipher.DECRYPT_MODE, this.client.aesKey, sequence,
                    Arrays.copyOfRange(value, 4, 4 + length)), 0, value, 4, length);
        }
        boolean fragment = (frameCtrl & 0x10) != 0;
        int offset = fragment ? 6 : 4;
        int dataLength = fragment ? length - 2 : length;
        if (dataLength > 0) {
            this.frameData.write(value, offset, dataLength);
        }
        this.frameType = type;
        if ((frameCtrl & 0x08) != 0) {
            this.client.postAck(sequence);
        }
        if (fragment) {
            return;
        }
        byte[] data = this.frameData.toByteArray();
        this.frameData.reset();
        this.frameType = -1;
        this.client.handleFrame(type, data);
    }
}
