package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends data over GATT in framed, sequenced packets and blocks the calling thread for write
 * results and acks.
 */
public final class BlufiClient implements BlufiClientContract {
    public ClientConfig config;
    public Context context;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public GattCallback gattCallback;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public final ClientConfig packetHandler;
    public final AtomicInteger sendSequence;
    public final AtomicInteger ackSequence;
    public LinkedBlockingQueue ackQueue;
    public final LinkedBlockingQueue eventQueue;
    public final Handler mainHandler;
    public final LinkedBlockingQueue writeResultQueue;
    public volatile AckListener callback;
    public volatile ProtocolHandler protocolHandler;
    public volatile StatusCallback statusCallback;
    public ExecutorService executor;
    public boolean logEnabled;
    public long writeTimeout;
    public int mtuSize;
    public int negotiatedMtu;
    public int state;
    public TaskRunnable pendingAction;
    public int deviceVersion;

    public BlufiClient(ClientConfig config, Context context, BluetoothDevice device) {
        this.logEnabled = false;
        this.writeTimeout = -1;
        this.mtuSize = -1;
        this.negotiatedMtu = -1;
        this.state = 0;
        this.pendingAction = null;
        this.deviceVersion = -1;
        this.config = config;
        this.context = context;
        this.device = device;
        this.gattCallback = new GattCallback(this);
        // Starting at -1 makes the first incrementAndGet yield sequence 0.
        this.sendSequence = new AtomicInteger(-1);
        this.ackSequence = new AtomicInteger(-1);
        this.ackQueue = new LinkedBlockingQueue();
        this.packetHandler = new ClientConfig(this);
        this.eventQueue = new LinkedBlockingQueue();
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.writeResultQueue = new LinkedBlockingQueue();
    }

    public static void pause() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up still see the interruption.
            Log.w("BlufiClientImpl", "sleep: interrupted");
            Thread.currentThread().interrupt();
        }
    }

    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            String hex = Integer.toHexString(b & 255);
            // Pads to two hex digits, e.g. byte 0x0A gives "0a", not "a".
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public final boolean sendData(int type, boolean requireAck, byte[] data) throws InterruptedException {
        AtomicInteger atomicSeq = this.sendSequence;
        if (data != null && data.length != 0) {
            ByteArrayInputStream inStream = new ByteArrayInputStream(data);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            int maxLen = this.mtuSize;
            if (maxLen <= 0) {
                maxLen = this.negotiatedMtu;
                if (maxLen <= 0) {
                    maxLen = 20; // Default fallback
                }
            }

            // Six bytes are kept for the four-byte header and the two-byte length prefix. With the
            // 20 fallback, each read takes 14 data bytes.
            int chunkLen = maxLen - 6;
            byte[] buffer = new byte[chunkLen];
            while (true) {
                int read = inStream.read(buffer, 0, chunkLen);
                if (read == -1) {
                    return true;
                }
                outStream.write(buffer, 0, read);
                // A tail of at most two bytes goes into the current frame
                if (inStream.available() > 0 && inStream.available() <= 2) {
                    int remaining = inStream.read(buffer, 0, inStream.available());
                    outStream.write(buffer, 0, remaining);
                }

                boolean hasMore = inStream.available() > 0;

                // Sequence wraps within one byte: 255 is followed by 0.
                int sequence = atomicSeq.incrementAndGet() & 255;
                if (hasMore) {
                    // Fragments carry the total remaining length in front of their data
                    int totalLength = outStream.size() + inStream.available();
                    byte[] segment = outStream.toByteArray();
                    outStream.reset();

                    // Low byte first; 30 remaining gives 0x1E then 0x00.
                    outStream.write(totalLength & 255);
                    outStream.write(totalLength >> 8 & 255);

                    outStream.write(segment, 0, segment.length);
                }

                byte[] packet = this.buildPacket(type, requireAck, hasMore, sequence, outStream.toByteArray());
                outStream.reset();

                if (!gattWrite(packet)) {
                    return false;
                }

                if (!hasMore) {
                    return !requireAck || receiveAck(sequence);
                }

                if (requireAck) {
                    if (!receiveAck(sequence)) {
                        return false;
                    }
                }

                // Waits 10 ms between fragments.
                pause();
            }
        }

        // Null or empty data still sends one frame with a zero length.
        int seq = atomicSeq.incrementAndGet() & 255;
        return this.gattWrite(this.buildPacket(type, requireAck, false, seq, null)) && (!requireAck || this.receiveAck(seq));
    }

    public final boolean gattWrite(byte[] data) throws InterruptedException {
        // Writes happen only in state 2; otherwise nothing is sent and false is returned.
        if (this.state == 2) {
            if (this.logEnabled) {
                Log.i("BlufiClientImpl", "gattWrite= " + Arrays.toString(data));
            }
            this.writeCharacteristic.setValue(data);
            this.gatt.writeCharacteristic(this.writeCharacteristic);

            long timeout = this.writeTimeout;
            if (timeout > 0) {
                Boolean success = (Boolean) this.writeResultQueue.poll(timeout, TimeUnit.MILLISECONDS);
                // On timeout a -4000 result is posted to the main thread and the method falls
                // through to return false.
                if (success == null) { // timeout
                    Runnable task = new ResultTask(this, -4000, 2);
                    mainHandler.post(task);
                } else {
                    return success;
                }
            } else {
                // With no positive timeout, this waits until a write result arrives.
                Object result = this.writeResultQueue.take();
                return (Boolean) result;
            }
        }
        return false;
    }

    public final boolean receiveAck(int sequence) {
        try {
            Object ack = this.ackQueue.take();
            // Consumes one ack. A different sequence counts as failure, not a retry.
            return (Integer) ack == sequence;
        } catch (InterruptedException e) {
            Log.w("BlufiClientImpl", "receiveAck: interrupted");
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public final void postResult(int result) {
        Runnable task = new ResultTask(this, result, 1);
        mainHandler.post(task);
    }

    public final void onResponse(int status, BackEventCallback response) {
        if (status == 0) {
            int[] data = (int[]) response.data;
            // First element is the high byte, e.g. {1, 2} gives 0x0102, 258.
            int version = (data[0] << 8) | data[1];
            this.deviceVersion = version;
        }

        TaskRunnable action = this.pendingAction;
        if (action != null) {
            // Runs on the calling thread once, then is cleared, before the response reaches the
            // main thread.
            action.run();
            this.pendingAction = null;
        }

        Runnable task = new ResponseTask(status, 1, this, response);
        mainHandler.post(task);
    }

    public final byte[] buildPacket(int type, boolean requireAck, boolean continues, int sequence, byte[] data) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int length = data == null ? 0 : data.length;
        int frameCtrl = 0;
        // 0x08 marks a frame that expects an ack.
        if (requireAck) {
            frameCtrl = 8;
        }
        if (continues) {
            frameCtrl |= 0x10; // more fragments follow
        }

        stream.write(type);
        stream.write(frameCtrl);
        stream.write(sequence);
        // write(int) keeps only the low eight bits of the length.
        stream.write(length);

        if (data != null) {
            stream.write(data, 0, data.length);
        }

        return stream.toByteArray();
    }
}
