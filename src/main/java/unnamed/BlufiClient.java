/*
 * Drives a BLE GATT client for a BluFi-style provisioning device: it splits payloads into numbered
 * frames, optionally encrypts them, writes them one at a time and waits for write results and
 * acknowledgements. Requests from the caller are submitted as tasks to a single-thread executor,
 * so frames leave in submission order and share one sequence counter. Incoming whole frames enter
 * through handleFrame, which feeds blocking queues (acks, negotiation replies) read by the
 * executor thread, or posts results to the main thread. A Diffie-Hellman exchange sets aesKey, and
 * later data frames are encrypted with it. The state field gates writes, and close clears
 * callbacks and stops the executor.
 */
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
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BlufiClient implements BlufiClientContract {
    /** Frame types: subtype << 2, plus 1 for data frames (0 for control frames). */
    public static final int CTRL_ACK = 0;
    public static final int CTRL_SET_SEC_MODE = 1 << 2;
    public static final int CTRL_SET_OPMODE = 2 << 2;
    public static final int CTRL_CONNECT_WIFI = 3 << 2;
    public static final int CTRL_GET_WIFI_STATUS = 5 << 2;
    public static final int CTRL_GET_VERSION = 7 << 2;
    public static final int DATA_NEG = 1;
    /**
     * Worked value: DATA_STA_SSID is 2 << 2 | 1 = 9, so type & 3 == 1 marks it a data frame, while
     * CTRL_CONNECT_WIFI is 12 and type & 3 == 0 marks a control frame; buildPacket and handleFrame
     * both branch on these low two bits.
     */
    public static final int DATA_STA_SSID = 2 << 2 | 1;
    public static final int DATA_STA_PASSWORD = 3 << 2 | 1;
    public static final int DATA_WIFI_STATUS = 15 << 2 | 1;
    public static final int DATA_VERSION = 16 << 2 | 1;
    public static final int DATA_ERROR = 18 << 2 | 1;
    public static final int DATA_CUSTOM = 19 << 2 | 1;
    /** The Diffie-Hellman group of the BluFi security negotiation (1024-bit prime, generator 2). */
    public static final BigInteger DH_P = new BigInteger("cf5cf5c38419a724957ff5dd323b9c45c3cdd261eb740f69aa94b8bb1a5c9640"
            + "9153bd76b24222d03274e4725a5406092e9e82e9135c643cae98132b0d95f7d65347c68afc1e677da90e51bbab5f5cf429c291b4ba39c6b2dc5e8c"
            + "7231e46aa7728e87664532cdf547be20c9a3fa8342be6e34371a27c06f7dc0edddd2f86373", 16);
    public static final BigInteger DH_G = BigInteger.valueOf(2L);
    public ClientConfig config;
    public Context context;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public GattCallback gattCallback;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public final ClientConfig packetHandler;
    /**
     * Starts at -1 so the first incrementAndGet yields sequence 0; callers mask with 255, so after
     * 255 the frame sequence wraps to 0.
     */
    public final AtomicInteger sendSequence;
    public final AtomicInteger ackSequence;
    /**
     * Sequence numbers taken from incoming ACK frames by handleFrame (-1 for an empty ack),
     * consumed in order by receiveAck on the executor thread.
     */
    public LinkedBlockingQueue ackQueue;
    /**
     * Carries raw negotiation replies from handleFrame to negotiate, which waits on it for the
     * device's public key.
     */
    public final LinkedBlockingQueue eventQueue;
    public final Handler mainHandler;
    /**
     * Filled with a Boolean per completed characteristic write; gattWrite takes exactly one result
     * for each write it issues.
     */
    public final LinkedBlockingQueue writeResultQueue;
    public volatile AckListener callback;
    public volatile ProtocolHandler protocolHandler;
    public volatile StatusCallback statusCallback;
    public ExecutorService executor;
    public boolean logEnabled;
    /**
     * Milliseconds gattWrite waits for a write result; -1 or any non-positive value means wait
     * with no limit.
     */
    public long writeTimeout;
    /**
     * Preferred frame size for sendData; when not positive, negotiatedMtu is used, and when both
     * are unset a 20-byte frame is assumed.
     */
    public int mtuSize;
    public int negotiatedMtu;
    /**
     * 0 after close or before connect, 1 once connect starts; gattWrite only writes while this is
     * 2.
     */
    public int state;
    /**
     * Run once by onResponse after the next version reply, then cleared.
     */
    public Runnable pendingAction;
    /**
     * Stays -1 until a version frame with at least two bytes arrives; then holds major << 8 |
     * minor.
     */
    public int deviceVersion;
    /** The key agreed on in the security negotiation (MD5 of the shared secret). */
    public byte[] aesKey;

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
        this.sendSequence = new AtomicInteger(-1);
        this.ackSequence = new AtomicInteger(-1);
        this.ackQueue = new LinkedBlockingQueue();
        this.packetHandler = new ClientConfig(this);
        this.eventQueue = new LinkedBlockingQueue();
        // One thread, so each submitted task runs only after the previous one finishes, which
        // keeps sequence numbers and ack waits from interleaving.
        this.executor = Executors.newSingleThreadExecutor();
        // Results and callbacks are posted to the main looper, never run on the executor or GATT
        // threads.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.writeResultQueue = new LinkedBlockingQueue();
    }

    /**
     * Gives the device 10 ms between fragments; on interrupt it restores the thread's interrupt
     * flag so later blocking calls still see it.
     */
    public static void pause() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            Log.w("BlufiClientImpl", "sleep: interrupted");
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Masking with 255 stops sign extension and a single digit gets a leading zero, so byte -1
     * becomes "ff" and byte 5 becomes "05".
     */
    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            String hex = Integer.toHexString(b & 255);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Splits data into frames no larger than the frame size, writes them in order and returns
     * false as soon as a write fails or an expected ack is wrong; null or empty data sends one
     * header-only frame.
     */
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

            // Six bytes per frame are left for the four-byte header and the two-byte length prefix
            // of fragments; with the 20-byte fallback, chunkLen is 14.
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

                // Each frame, fragment or not, takes the next sequence number, and the ack for it
                // must echo that number.
                int sequence = atomicSeq.incrementAndGet() & 255;
                if (hasMore) {
                    // Fragments carry the total remaining length in front of their data
                    int totalLength = outStream.size() + inStream.available();
                    byte[] segment = outStream.toByteArray();
                    outStream.reset();

                    outStream.write(totalLength & 255);
                    outStream.write(totalLength >> 8 & 255);

                    outStream.write(segment, 0, segment.length);
                }

                byte[] packet = this.buildPacket(type, requireAck, hasMore, sequence, outStream.toByteArray());
                outStream.reset();

                // A failed or timed-out write ends the whole send; frames already written are not
                // undone.
                if (!gattWrite(packet)) {
                    return false;
                }

                if (!hasMore) {
                    // The last frame returns here, so when acks are required the result is whether
                    // the device acknowledged this frame's sequence.
                    return !requireAck || receiveAck(sequence);
                }

                if (requireAck) {
                    if (!receiveAck(sequence)) {
                        return false;
                    }
                }

                pause();
            }
        }

        // Header-only frame: buildPacket writes length 0 and skips encryption because its length
        // check fails.
        int seq = atomicSeq.incrementAndGet() & 255;
        return this.gattWrite(this.buildPacket(type, requireAck, false, seq, null)) && (!requireAck || this.receiveAck(seq));
    }

    public final boolean gattWrite(byte[] data) throws InterruptedException {
        // Outside state 2 nothing is written and the caller gets false.
        if (this.state == 2) {
            if (this.logEnabled) {
                Log.i("BlufiClientImpl", "gattWrite= " + Arrays.toString(data));
            }
            this.writeCharacteristic.setValue(data);
            this.gatt.writeCharacteristic(this.writeCharacteristic);

            long timeout = this.writeTimeout;
            if (timeout > 0) {
                // A timeout posts ResultTask with -4000 to the main thread and then falls through
                // to return false.
                Boolean success = (Boolean) this.writeResultQueue.poll(timeout, TimeUnit.MILLISECONDS);
                if (success == null) { // timeout
                    Runnable task = new ResultTask(this, -4000, 2);
                    mainHandler.post(task);
                } else {
                    return success;
                }
            } else {
                // Without a timeout this blocks until a result arrives or the executor is shut
                // down, which interrupts the take.
                Object result = this.writeResultQueue.take();
                return (Boolean) result;
            }
        }
        return false;
    }

    /**
     * Blocks with no time limit for the next ack; a mismatched sequence still consumes that entry
     * and returns false.
     */
    public final boolean receiveAck(int sequence) {
        try {
            Object ack = this.ackQueue.take();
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
            // Example: data {1, 3} gives version 1 << 8 | 3 = 259.
            int version = (data[0] << 8) | data[1];
            this.deviceVersion = version;
        }

        // Runs on the calling thread before the response is posted, and for any status, so a
        // failed version reply still releases the pending action.
        Runnable action = this.pendingAction;
        if (action != null) {
            action.run();
            this.pendingAction = null;
        }

        Runnable task = new ResponseTask(status, 1, this, response);
        mainHandler.post(task);
    }

    /**
     * Frame layout: type, frame-control flags (0x08 ack wanted, 0x10 more fragments, 0x01
     * encrypted), sequence, length, then the payload.
     */
    public final byte[] buildPacket(int type, boolean requireAck, boolean continues, int sequence, byte[] data) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int length = data == null ? 0 : data.length;
        int frameCtrl = 0;
        if (requireAck) {
            frameCtrl = 8;
        }
        if (continues) {
            frameCtrl |= 0x10; // more fragments follow
        }
        // Once a key is agreed, data frames (other than the negotiation's) go encrypted (0x01).
        if (this.aesKey != null && (type & 3) == 1 && type != DATA_NEG && length > 0) {
            frameCtrl |= 1;
            // CFB with no padding keeps the size unchanged, so the length taken from the plaintext
            // still matches the encrypted payload.
            data = crypt(Cipher.ENCRYPT_MODE, this.aesKey, sequence, data);
        }

        stream.write(type);
        stream.write(frameCtrl);
        stream.write(sequence);
        // ByteArrayOutputStream.write(int) keeps only the low eight bits of the length.
        stream.write(length);

        if (data != null) {
            stream.write(data, 0, data.length);
        }

        return stream.toByteArray();
    }

    /** Opens the GATT link; the callback then finds the BluFi service and reports it ready. */
    @Override
    public final void connect() {
        this.state = 1;
        // autoConnect is false, so Android makes one direct connection attempt over LE rather than
        // waiting for the device in the background.
        this.gatt = this.device.connectGatt(this.context, false, this.gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /** Closes the GATT link and stops the write executor; no callback is called afterwards. */
    @Override
    public final void close() {
        this.state = 0;
        // Callbacks are cleared before anything else, so runnables already posted to the main
        // thread find null listeners and skip them.
        this.callback = null;
        this.statusCallback = null;
        // shutdownNow interrupts a running task, which ends blocking takes in gattWrite or
        // receiveAck; no further tasks run.
        this.executor.shutdownNow();
        BluetoothGatt bluetoothGatt = this.gatt;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
        this.gatt = null;
    }

    public final void negotiateSecurity() {
        // Each request becomes a BlufiWriteTask with a kind code, here 0, queued behind any task
        // already submitted.
        this.executor.submit(new BlufiWriteTask(this, null, 0));
    }

    public final void requestDeviceVersion() {
        this.executor.submit(new BlufiWriteTask(this, null, 3));
    }

    public final void requestDeviceStatus() {
        this.executor.submit(new BlufiWriteTask(this, null, 5));
    }

    public final void postCustomData(byte[] data) {
        this.executor.submit(new BlufiWriteTask(this, data, 1));
    }

    /** Station mode, then the SSID and password, then the command to join. */
    public final void configureWifi(String ssid, String password) {
        this.executor.submit(new BlufiWriteTask(this, new String[]{ssid, password}, 2));
    }

    public final void postAck(int sequence) {
        // Skips submitting after close, since a shut-down executor rejects new tasks.
        if (!this.executor.isShutdown()) {
            this.executor.submit(new BlufiWriteTask(this, sequence, 4));
        }
    }

    public final void postGattPrepared(int status) {
        // The listener is read when the runnable runs on the main thread, not when it is posted.
        this.mainHandler.post(() -> {
            AckListener listener = this.callback;
            if (listener != null) {
                listener.onGattPrepared(status);
            }
        });
    }

    public final void postMtu(int mtu) {
        this.mainHandler.post(() -> {
            StatusCallback status = this.statusCallback;
            if (status != null) {
                status.onMtuChanged(mtu);
            }
        });
    }

    public final void postDisconnected(int status) {
        this.mainHandler.post(() -> {
            StatusCallback callback = this.statusCallback;
            if (callback != null) {
                callback.onDisconnected(status);
            }
        });
    }

    /**
     * Runs on the executor: sends the key-exchange parameters and this side's public key, waits
     * for the device's public key, derives the shared key, and sets the security mode (data frames
     * encrypted, no checksum).
     */
    public final void negotiate() throws Exception {
        // Stays -1 unless every step up to the security-mode frame succeeds.
        int status = -1;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("DH");
            generator.initialize(new DHParameterSpec(DH_P, DH_G));
            KeyPair keyPair = generator.generateKeyPair();
            byte[] p = unsignedBytes(DH_P);
            byte[] g = unsignedBytes(DH_G);
            byte[] publicKey = unsignedBytes(((DHPublicKey) keyPair.getPublic()).getY());
            // Size of the parameter message that follows: three two-byte length prefixes plus the
            // three fields; g = 2 encodes as a single byte.
            int total = 2 + p.length + 2 + g.length + 2 + publicKey.length;
            // Drops any earlier negotiation reply so the poll below only sees a reply to this
            // exchange.
            this.eventQueue.clear();
            // The first message is a 0 followed by the big-endian total length of the parameter
            // message.
            if (sendData(DATA_NEG, false, new byte[]{0, (byte) (total >> 8), (byte) total})) {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                // The second message is a 1 followed by p, g and this side's public key, each with
                // a big-endian two-byte length; sendData fragments it as needed.
                all.write(1);
                for (byte[] part : new byte[][]{p, g, publicKey}) {
                    all.write(part.length >> 8 & 255);
                    all.write(part.length & 255);
                    all.write(part, 0, part.length);
                }
                if (sendData(DATA_NEG, false, all.toByteArray())) {
                    // No reply within 10 seconds leaves status at -1 and aesKey unchanged.
                    byte[] deviceKey = (byte[]) this.eventQueue.poll(10L, TimeUnit.SECONDS);
                    if (deviceKey != null) {
                        KeyAgreement agreement = KeyAgreement.getInstance("DH");
                        agreement.init(keyPair.getPrivate());
                        // BigInteger(1, bytes) reads the device key as unsigned, matching how
                        // unsignedBytes encoded this side's key.
                        agreement.doPhase(KeyFactory.getInstance("DH").generatePublic(
                                new DHPublicKeySpec(new BigInteger(1, deviceKey), DH_P, DH_G)), true);
                        // MD5 gives 16 bytes, so the key is used as AES-128.
                        this.aesKey = MessageDigest.getInstance("MD5").digest(agreement.generateSecret());
                        // This is a control frame, so buildPacket leaves it unencrypted even
                        // though aesKey is now set.
                        if (sendData(CTRL_SET_SEC_MODE, false, new byte[]{2})) {
                            status = 0;
                        }
                    }
                }
            }
        } finally {
            // Posted in finally, so the caller receives a result even when a crypto step throws;
            // the exception still reaches the executor afterwards.
            this.mainHandler.post(new ResponseTask(status, 6, this, null));
        }
    }

    /** AES-128 in CFB mode with the agreed key; the IV is the frame's sequence, then zeros. */
    public static byte[] crypt(int mode, byte[] key, int sequence, byte[] data) {
        byte[] iv = new byte[16];
        // Both sides must use the frame's sequence as the first IV byte, so a frame has to be
        // decrypted with the sequence it was sent under.
        iv[0] = (byte) sequence;
        try {
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures become unchecked, so callers such as buildPacket need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Example: 255 encodes as {0x00, 0xFF} in two's complement and is returned as {0xFF}; zero
     * stays {0x00} because one-byte arrays are left as they are.
     */
    public static byte[] unsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            return Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return bytes;
    }

    /** One whole frame from the device. */
    public final void handleFrame(int type, byte[] data) {
        if (this.logEnabled) {
            Log.i("BlufiClientImpl", "frame type=" + type + " data=" + toHex(data));
        }
        // Of the control frames only ACK is acted on; any other control frame is dropped.
        if ((type & 3) == 0) {
            if (type == CTRL_ACK) {
                // An empty ack queues -1, which never matches a masked sequence, so the waiting
                // receiveAck returns false.
                this.ackQueue.add(data.length > 0 ? data[0] & 255 : -1);
            }
            return;
        }
        switch (type) {
            case DATA_NEG:
                // Handed to negotiate as is; any thread waiting on eventQueue is released.
                this.eventQueue.add(data);
                return;
            case DATA_WIFI_STATUS:
                // Posts the first two status bytes, with -1 for any byte the frame lacks.
                this.mainHandler.post(new ResponseTask(0, 5, this,
                        new int[]{data.length > 0 ? data[0] & 255 : -1, data.length > 1 ? data[1] & 255 : -1}));
                return;
            case DATA_VERSION: {
                BackEventCallback response = new BackEventCallback(DATA_VERSION);
                response.data = new int[]{data.length > 0 ? data[0] & 255 : 0, data.length > 1 ? data[1] & 255 : 0};
                // Missing version bytes read as 0, and a frame shorter than two bytes reports
                // status -1 so deviceVersion is not changed.
                onResponse(data.length >= 2 ? 0 : -1, response);
                return;
            }
            case DATA_ERROR:
                // The first byte is the device's error code; an empty frame reports -1.
                postResult(data.length > 0 ? data[0] & 255 : -1);
                return;
            case DATA_CUSTOM:
                this.mainHandler.post(new ResponseTask(0, 4, this, data));
                return;
            default:
                // Data frames of other types, including SSID and password echoes, are only logged.
                Log.w("BlufiClientImpl", "unhandled frame type " + type);
        }
    }
}
