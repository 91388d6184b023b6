package stubs.frame;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN FOR A PHOTO FRAME (a device, not part of the app). Under Robolectric it makes one
 * frame visible to the app's BLE scan (name IJ_..., connectable) through Robolectric's Bluetooth
 * shadows, and answers the BluFi exchange the app's BlufiClient drives over GATT service 0xFFFF
 * (write FF01, notify FF02): security negotiation (Diffie-Hellman), device version, Wi-Fi
 * configuration (station mode, SSID, password, connect, Wi-Fi status) and custom data (the
 * "mqtt_config" message with broker host, port, username and password). Frames are type, frame
 * control, sequence, length, data; once the app sets a security mode with data encryption (0x02),
 * data frames are AES-128-CFB encrypted (frame control 0x01) with the MD5 of the shared secret and
 * an IV of the sequence followed by zeros. What the frame was given is kept in public fields.
 * Once it has joined the Wi-Fi network with an MQTT configuration, it connects to that broker and
 * publishes (retained) that it is online on its status topic, {@code frames/<serial>/status} by
 * default, the serial being its name without "IJ_".
 *
 * <p>Robolectric classes are reached by reflection, because this file compiles with the app.
 * Use: {@code FrameStandIn.preparePhone(app); new FrameStandIn("AA:BB:CC:DD:EE:01",
 * "IJ_AB12CD34EF56").install(app);} before the app scans.
 */
public final class FrameStandIn {
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // Frame types as the app's BlufiClient writes them: subtype << 2, plus 1 for data frames.
    static final int CTRL_ACK = 0;
    static final int CTRL_SET_SEC_MODE = 1 << 2;
    static final int CTRL_SET_OPMODE = 2 << 2;
    static final int CTRL_CONNECT_WIFI = 3 << 2;
    static final int CTRL_GET_WIFI_STATUS = 5 << 2;
    static final int CTRL_GET_VERSION = 7 << 2;
    static final int DATA_NEG = 1;
    static final int DATA_STA_SSID = 2 << 2 | 1;
    static final int DATA_STA_PASSWORD = 3 << 2 | 1;
    static final int DATA_WIFI_STATUS = 15 << 2 | 1;
    static final int DATA_VERSION = 16 << 2 | 1;
    static final int DATA_CUSTOM = 19 << 2 | 1;

    public final String address;
    public final String name;
    public int rssi = -50;
    public int versionMajor = 1;
    public int versionMinor = 2;

    /** What the app has sent so far. */
    public volatile boolean securityNegotiated;
    public volatile byte[] sharedKey;
    public volatile int opMode;
    public volatile String ssid;
    public volatile String password;
    /** The password frame's data as it crossed the air. */
    public volatile byte[] passwordOnAir;
    private volatile int securityMode;
    public volatile boolean wifiConnected;
    public volatile String mqttHost;
    public volatile String mqttPort;
    public volatile String mqttUsername;
    public volatile String mqttPassword;
    public final List<String> customMessages = Collections.synchronizedList(new ArrayList<>());
    /** Where the frame reports being online; null gives frames/<serial>/status. */
    public volatile String statusTopic;
    public volatile boolean online;
    /** Told to refuse: the frame reports that it could not join the Wi-Fi network it was given. */
    public volatile boolean refuseWifi;
    /** Told to take its time: the frame keeps reporting that it is still joining the network. */
    public volatile boolean stillJoining;
    public volatile Throwable mqttError;
    private volatile Object mqttClient;

    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notifyCharacteristic;
    private final ExecutorService radio = Executors.newSingleThreadExecutor();
    private final ByteArrayOutputStream fragments = new ByteArrayOutputStream();
    private volatile BluetoothGatt gatt;
    private int sequence;

    public FrameStandIn(String address, String name) {
        this.address = address;
        this.name = name;
        this.service = new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new WriteCharacteristic(this);
        this.notifyCharacteristic = new BluetoothGattCharacteristic(NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        this.notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(CONFIG_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        this.service.addCharacteristic(write);
        this.service.addCharacteristic(this.notifyCharacteristic);
    }

    /**
     * Switches the phone's side on for a scan: Bluetooth adapter enabled, BLE feature, location
     * on, and the Bluetooth and location permissions granted.
     */
    public static void preparePhone(Context context) throws ReflectiveOperationException {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        call(shadow(adapter), "setEnabled", new Class<?>[]{boolean.class}, true);
        call(shadow(context.getPackageManager()), "setSystemFeature", new Class<?>[]{String.class, boolean.class},
                "android.hardware.bluetooth_le", true);
        call(shadow(context.getSystemService(LocationManager.class)), "setLocationEnabled", new Class<?>[]{boolean.class}, true);
        Context app = context.getApplicationContext();
        call(shadow(app), "grantPermissions", new Class<?>[]{String[].class}, (Object) new String[]{
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
    }

    /**
     * Makes the frame known to the phone: its name on the remote device, a connectable scan
     * result, and a hook that serves the BluFi service on every GATT connection to it.
     */
    public void install(Context context) throws ReflectiveOperationException {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(this.address);
        Object shadowDevice = shadow(device);
        call(shadowDevice, "setName", new Class<?>[]{String.class}, this.name);
        ClassLoader loader = shadowDevice.getClass().getClassLoader();
        Class<?> interceptor = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor", true, loader);
        InvocationHandler handler = (proxy, method, args) -> {
            if ("onNewGattConnection".equals(method.getName())) {
                onNewGattConnection((BluetoothGatt) args[0]);
                return null;
            }
            if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(proxy);
            }
            if ("equals".equals(method.getName())) {
                return proxy == args[0];
            }
            return "FrameStandIn(" + this.name + ")";
        };
        Object hook = Proxy.newProxyInstance(loader, new Class<?>[]{interceptor}, handler);
        call(shadowDevice, "setGattConnectionInterceptor", new Class<?>[]{interceptor}, hook);
        // Event type 0x11: connectable, legacy advertising.
        ScanResult result = new ScanResult(device, 0x11, 1, 0, 255, 127, this.rssi, 0, null, SystemClock.elapsedRealtimeNanos());
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        call(shadow(scanner), "addScanResult", new Class<?>[]{ScanResult.class}, result);
    }

    private void onNewGattConnection(BluetoothGatt newGatt) throws ReflectiveOperationException {
        this.gatt = newGatt;
        call(shadow(newGatt), "addDiscoverableService", new Class<?>[]{BluetoothGattService.class}, this.service);
        // Accept the link a moment later, as a radio would, once connectGatt has returned.
        new Handler(Looper.getMainLooper()).post(newGatt::connect);
    }

    /** A write from the app on FF01. */
    void onWrite(byte[] value) {
        this.radio.execute(() -> receive(value));
    }

    private void receive(byte[] value) {
        if (value.length < 4) {
            return;
        }
        int type = value[0] & 255;
        int frameCtrl = value[1] & 255;
        int seq = value[2] & 255;
        int length = Math.min(value[3] & 255, value.length - 4);
        if (type == DATA_STA_PASSWORD) {
            this.passwordOnAir = Arrays.copyOfRange(value, 4, 4 + length);
        }
        if ((frameCtrl & 1) != 0) {
            value = value.clone();
            System.arraycopy(crypt(Cipher.DECRYPT_MODE, seq, Arrays.copyOfRange(value, 4, 4 + length)), 0, value, 4, length);
        }
        boolean fragment = (frameCtrl & 0x10) != 0;
        int offset = fragment ? 6 : 4;
        int dataLength = fragment ? length - 2 : length;
        if (dataLength > 0) {
            this.fragments.write(value, offset, dataLength);
        }
        if ((frameCtrl & 0x08) != 0) {
            send(CTRL_ACK, new byte[]{(byte) seq});
        }
        if (fragment) {
            return;
        }
        byte[] data = this.fragments.toByteArray();
        this.fragments.reset();
        try {
            handle(type, data);
        } catch (Exception e) {
            throw new IllegalStateException("frame stand-in could not handle frame type " + type, e);
        }
    }

    private void handle(int type, byte[] data) throws Exception {
        switch (type) {
            case DATA_NEG:
                if (data.length > 0 && data[0] == 1) {
                    negotiate(data);
                }
                return;
            case CTRL_SET_SEC_MODE:
                this.securityNegotiated = this.sharedKey != null;
                this.securityMode = data.length > 0 ? data[0] : 0;
                return;
            case CTRL_GET_VERSION:
                send(DATA_VERSION, new byte[]{(byte) this.versionMajor, (byte) this.versionMinor});
                return;
            case CTRL_SET_OPMODE:
                this.opMode = data.length > 0 ? data[0] : 0;
                return;
            case DATA_STA_SSID:
                this.ssid = new String(data, StandardCharsets.UTF_8);
                return;
            case DATA_STA_PASSWORD:
                this.password = new String(data, StandardCharsets.UTF_8);
                return;
            case CTRL_CONNECT_WIFI:
                if (this.stillJoining) {
                    // Station state 2: still connecting.
                    send(DATA_WIFI_STATUS, new byte[]{(byte) this.opMode, 2, 0});
                    return;
                }
                this.wifiConnected = this.ssid != null && !this.ssid.isEmpty() && !this.refuseWifi;
                sendWifiStatus();
                if (this.wifiConnected) {
                    goOnline();
                }
                return;
            case CTRL_GET_WIFI_STATUS:
                sendWifiStatus();
                return;
            case DATA_CUSTOM:
                customData(new String(data, StandardCharsets.UTF_8));
                return;
            default:
        }
    }

    /** Parameters p and g and the app's public key arrive; the frame answers with its own key. */
    private void negotiate(byte[] data) throws Exception {
        int at = 1;
        byte[][] parts = new byte[3][];
        for (int i = 0; i < 3; i++) {
            int length = (data[at] & 255) << 8 | data[at + 1] & 255;
            parts[i] = Arrays.copyOfRange(data, at + 2, at + 2 + length);
            at += 2 + length;
        }
        BigInteger p = new BigInteger(1, parts[0]);
        BigInteger g = new BigInteger(1, parts[1]);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("DH");
        generator.initialize(new DHParameterSpec(p, g));
        KeyPair keyPair = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("DH");
        agreement.init(keyPair.getPrivate());
        agreement.doPhase(KeyFactory.getInstance("DH").generatePublic(new DHPublicKeySpec(new BigInteger(1, parts[2]), p, g)), true);
        this.sharedKey = java.security.MessageDigest.getInstance("MD5").digest(agreement.generateSecret());
        byte[] publicKey = ((DHPublicKey) keyPair.getPublic()).getY().toByteArray();
        if (publicKey.length > 1 && publicKey[0] == 0) {
            publicKey = Arrays.copyOfRange(publicKey, 1, publicKey.length);
        }
        send(DATA_NEG, publicKey);
    }

    private void customData(String text) throws Exception {
        this.customMessages.add(text);
        JSONObject message = new JSONObject(text);
        JSONObject answer = new JSONObject();
        answer.put("msgid", message.optString("msgid"));
        answer.put("action", message.optString("action"));
        if ("mqtt_config".equals(message.optString("action"))) {
            JSONObject config = message.getJSONObject("data");
            this.mqttHost = config.optString("host");
            this.mqttPort = config.optString("port");
            this.mqttUsername = config.optString("username");
            this.mqttPassword = config.optString("password");
        }
        answer.put("code", 0);
        send(DATA_CUSTOM, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The pushes the back end commanded to this frame, newest last (see listenTo). */
    public final List<java.util.Map<String, Object>> pushes = Collections.synchronizedList(new ArrayList<>());

    /** Has the back end tell this frame of each push to its serial (Backend.pushListener). */
    public void listenTo(stubs.backend.Backend backend) {
        backend.pushListener = record -> {
            if (serial().equals(record.get("sn"))) this.pushes.add(record);
        };
    }

    /** The serial the frame reports under: its name without the "IJ_" prefix. */
    public String serial() {
        return this.name.startsWith("IJ_") ? this.name.substring(3) : this.name;
    }

    /**
     * On the network with a broker configured: connects to it with the credentials the app sent
     * and publishes {"sn", "status": 1, "timestamp"} retained on the status topic. A broker that
     * can't be reached leaves the frame offline, with the error in mqttError.
     */
    private void goOnline() {
        if (this.mqttHost == null || this.mqttHost.isEmpty() || this.online) {
            return;
        }
        try {
            reportStatus(1);
        } catch (Throwable e) {
            this.mqttError = e;
        }
    }

    /**
     * Publishes {"sn", "status", "timestamp"} retained on the status topic (status 1 online, 0
     * offline), connecting first to the configured broker with the configured credentials.
     */
    public synchronized void reportStatus(int status) throws Exception {
        com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient client = (com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient) this.mqttClient;
        if (client == null) {
            client = com.hivemq.client.mqtt.mqtt3.Mqtt3Client.builder()
                    .identifier("frame-" + serial())
                    .serverHost(this.mqttHost)
                    .serverPort(this.mqttPort == null || this.mqttPort.isEmpty() ? 1883 : Integer.parseInt(this.mqttPort))
                    .buildBlocking();
            client.connectWith()
                    .simpleAuth().username(this.mqttUsername == null ? "" : this.mqttUsername)
                    .password((this.mqttPassword == null ? "" : this.mqttPassword).getBytes(StandardCharsets.UTF_8)).applySimpleAuth()
                    .send();
            this.mqttClient = client;
        }
        JSONObject message = new JSONObject();
        message.put("sn", serial());
        message.put("status", status);
        message.put("timestamp", System.currentTimeMillis());
        String topic = this.statusTopic != null ? this.statusTopic : "frames/" + serial() + "/status";
        client.publishWith().topic(topic).qos(com.hivemq.client.mqtt.datatypes.MqttQos.AT_LEAST_ONCE).retain(true)
                .payload(message.toString().getBytes(StandardCharsets.UTF_8)).send();
        this.online = status == 1;
    }

    private void sendWifiStatus() {
        // Operation mode, station state (0 connected, 1 not), connected soft-AP stations.
        send(DATA_WIFI_STATUS, new byte[]{(byte) this.opMode, (byte) (this.wifiConnected ? 0 : 1), 0});
    }

    /** A notification on FF02 to the app. */
    private void send(int type, byte[] data) {
        BluetoothGatt target = this.gatt;
        if (target == null) {
            return;
        }
        byte[] frame = new byte[4 + data.length];
        int seq = this.sequence++;
        if ((type & 3) == 1 && type != DATA_NEG && (this.securityMode & 2) != 0 && data.length > 0) {
            frame[1] = 1;
            data = crypt(Cipher.ENCRYPT_MODE, seq, data);
        }
        frame[0] = (byte) type;
        frame[2] = (byte) seq;
        frame[3] = (byte) data.length;
        System.arraycopy(data, 0, frame, 4, data.length);
        this.notifyCharacteristic.setValue(frame);
        try {
            BluetoothGattCallback callback = (BluetoothGattCallback) call(shadow(target), "getGattCallback", new Class<?>[0]);
            callback.onCharacteristicChanged(target, this.notifyCharacteristic, frame);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] crypt(int mode, int seq, byte[] data) {
        byte[] iv = new byte[16];
        iv[0] = (byte) seq;
        try {
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(mode, new SecretKeySpec(this.sharedKey, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object shadow(Object instance) throws ReflectiveOperationException {
        Class<?> shadowApi = Class.forName("org.robolectric.shadow.api.Shadow", true, FrameStandIn.class.getClassLoader());
        return shadowApi.getMethod("extract", Object.class).invoke(null, instance);
    }

    private static Object call(Object target, String method, Class<?>[] types, Object... args) throws ReflectiveOperationException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method found = type.getDeclaredMethod(method, types);
                found.setAccessible(true);
                return found.invoke(target, args);
            } catch (NoSuchMethodException e) {
                // look further up
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + method);
    }

    /** FF01: every value the app sets on it is a frame written to the frame. */
    static final class WriteCharacteristic extends BluetoothGattCharacteristic {
        private final FrameStandIn frame;

        WriteCharacteristic(FrameStandIn frame) {
            super(WRITE_UUID, PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE);
            this.frame = frame;
        }

        @Override
        public boolean setValue(byte[] value) {
            boolean set = super.setValue(value);
            if (value != null) {
                this.frame.onWrite(value.clone());
            }
            return set;
        }
    }
}
