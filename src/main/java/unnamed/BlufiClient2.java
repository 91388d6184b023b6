/*
 * Manages one BLUFI session with a Bluetooth device and reports progress through two state flows,
 * one for the connection and one for events. connect checks permission, adapter, enabled state and
 * address, then creates a session tagged with a fresh id from sequence, registers callbacks and
 * launches negotiation. Callbacks carry that id, so lookups made for a replaced session find
 * nothing. All access to the current session and its flags goes through lock. checkReady moves the
 * connection state to connected, and close or a failure detaches the session, cancels jobs and
 * disconnects, ignoring errors from the disconnect.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class BlufiClient2 {
    public final Context context;
    public final Json codec;
    public final BluetoothManager bluetoothManager;
    /**
     * Runs its coroutines on the main dispatcher under a SupervisorJob, so a failing child job
     * does not cancel the others.
     */
    public final CoroutineScope scope;
    /**
     * Source of session ids; each connect attempt that passes the adapter and address checks takes
     * the next value.
     */
    public final AtomicLong sequence;
    /**
     * Guards connection and the mutable flags of the session it holds.
     */
    public final Object lock;
    public final MutableStateFlow _state;
    public final StateFlow state;
    public final MutableStateFlow _eventState;
    public final StateFlow eventState;
    /**
     * The current session, or null; read and replaced only while holding lock.
     */
    public ClientSession connection;
    public Job configJob;
    public Job negotiateJob;
    public Job readJob;
    public Job scanJob;
    public Job secondaryJob;

    public BlufiClient2(Context context) {
        this.context = context;
        this.codec = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new ValueTransformer(29));
        this.bluetoothManager = (BluetoothManager) context.getSystemService(BluetoothManager.class);
        CompletableJob scopeJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(scopeJob.plus(Dispatchers.getMain()));
        this.sequence = new AtomicLong(0L);
        this.lock = new Object();
        this._state = StateFlowKt.MutableStateFlow(DisconnectedState.INSTANCE);
        this.state = FlowKt.asStateFlow(this._state);
        this._eventState = StateFlowKt.MutableStateFlow(IdleEventState.INSTANCE);
        this.eventState = FlowKt.asStateFlow(this._eventState);
    }

    /** Drops the session (close). */
    public final void disconnect() {
        close();
    }

    /**
     * Cancels the config retry and secondary jobs and clears both fields, so a second call does
     * nothing; the scan, negotiate and read jobs are left running.
     */
    public final void cancelConfigJobs() {
        Job coroutineJobRef = this.configJob;
        if (coroutineJobRef != null) {
            coroutineJobRef.cancel(null);
        }
        this.configJob = null;
        Job coroutineJobRef2 = this.secondaryJob;
        if (coroutineJobRef2 != null) {
            coroutineJobRef2.cancel(null);
        }
        this.secondaryJob = null;
    }

    /**
     * Cancels and clears the scan, negotiate and read jobs; config jobs are untouched.
     */
    public final void cancelJobs() {
        Job job2 = this.scanJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.scanJob = null;
        Job job22 = this.negotiateJob;
        if (job22 != null) {
            job22.cancel(null);
        }
        this.negotiateJob = null;
        Job job23 = this.readJob;
        if (job23 != null) {
            job23.cancel(null);
        }
        this.readJob = null;
    }

    /**
     * Returns the current session only if its id equals j, so a callback from an earlier attempt
     * gets null: after id 3 is replaced by id 4, getConnection(3) returns null.
     */
    public final ClientSession getConnection(long j) {
        ClientSession clientSession;
        synchronized (this.lock) {
            clientSession = this.connection;
            if (clientSession != null && clientSession.id != j) {
                clientSession = null;
            }
        }
        return clientSession;
    }

    /**
     * Host, port, username and password must all be non-empty, otherwise
     * IllegalArgumentException is thrown. The log line prints only host and port.
     */
    public final void postMqttConfig(ClientSession clientSession, MqttConfig mqttConfig) {
        String str = mqttConfig.host;
        String str2 = mqttConfig.password;
        String str3 = mqttConfig.username;
        String str4 = mqttConfig.port;
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str4) && !TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str2)) {
            MqttSettings mqttSettings = new MqttSettings(str, str4, str3, str2);
            // The message id is the current time in milliseconds as a decimal string.
            BlufiMqttConfigMessage blufiMqttConfigMessage = new BlufiMqttConfigMessage(String.valueOf(System.currentTimeMillis()), mqttSettings);
            SerializerHolder2 companion = BlufiMqttConfigMessage.Companion;
            String encode = this.codec.encodeToString(companion.serializer(), blufiMqttConfigMessage);
            Log.d("EspBlufiClient", "postMqttConfiguration: host=" + str + ", port=" + str4);
            ClientConfig clientConfig = clientSession.config;
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            // The JSON text from codec is sent as UTF-8 bytes.
            byte[] bytes = encode.getBytes(charset);
            bytes.getClass();
            BlufiClient client = clientConfig.client;
            // The write runs on the client's own executor
            client.executor.submit(new BlufiWriteTask(client, bytes, 1));
            return;
        }
        throw new IllegalArgumentException("MQTT configuration is incomplete");
    }

    /**
     * Cancels any earlier config job first, so only one ConfigRetryCoroutine runs at a time.
     */
    public final void startConfigRetry(long j, long j2) {
        Job job2 = this.configJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.configJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigRetryCoroutine(j2, this, j, null));
    }

    /**
     * The negotiation coroutine is stored in scanJob, so a later call cancels the previous one.
     */
    public final void startNegotiation(long j) {
        Job job2 = this.scanJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.scanJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NegotiationCoroutine(this, j, null, 0));
    }

    /**
     * The session is detached under the lock before jobs are cancelled, so callbacks arriving
     * meanwhile find no session; an exception from disconnect is swallowed, so the method still
     * returns after the jobs are cancelled.
     */
    public final void close() {
        ClientSession clientSession;
        synchronized (this.lock) {
            clientSession = this.connection;
            this.connection = null;
        }
        cancelJobs();
        cancelConfigJobs();
        if (clientSession != null) {
            try {
                clientSession.config.disconnect();
            } catch (Throwable th) {
            }
        }
    }

    public final void connect(ConnectRequest connectRequest) {
        boolean equals;
        connectRequest.getClass();
        // Finds the address of the attempt in progress or the connected device, if any, to compare
        // with the request.
        ConnectionState2 connectionState2 = (ConnectionState2) this._state.getValue();
        if (connectionState2 instanceof ConnectingState) {
            equals = ((ConnectingState) connectionState2).device.address.equals(connectRequest.address);
        } else if (connectionState2 instanceof ReconnectingState) {
            equals = ((ReconnectingState) connectionState2).request.address.equals(connectRequest.address);
        } else if (connectionState2 instanceof ConnectedState) {
            equals = ((ConnectedState) connectionState2).info.request.address.equals(connectRequest.address);
        } else {
            equals = false;
        }
        // Already connecting or connected to this address
        if (equals) {
            return;
        }
        // Any earlier session is torn down before a new attempt starts.
        close();
        // On API 31 and later, BLUETOOTH_CONNECT is a runtime permission; a result other than 0
        // (granted) fails the attempt with a permission error.
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            disconnectWith(connectRequest, PermissionError.INSTANCE);
            return;
        }
        BluetoothManager bluetoothManager = this.bluetoothManager;
        // A missing BluetoothManager or adapter both end in AdapterUnavailable.
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (adapter == null) {
            disconnectWith(connectRequest, AdapterUnavailable.INSTANCE);
            return;
        }
        Object obj2;
        // An exception from isEnabled is treated as disabled, because the failure is replaced by
        // FALSE below.
        try {
            obj2 = adapter.isEnabled();
        } catch (Throwable th) {
            obj2 = new FailureResult(th);
        }
        Object obj = Boolean.FALSE;
        if (obj2 instanceof FailureResult) {
            obj2 = obj;
        }
        if (!((Boolean) obj2).booleanValue()) {
            disconnectWith(connectRequest, BluetoothDisabled.INSTANCE);
            return;
        }
        Object obj3;
        try {
            // getRemoteDevice throws for a malformed address; any exception here is reported as
            // InvalidAddress.
            obj3 = adapter.getRemoteDevice(connectRequest.address);
        } catch (Throwable th) {
            obj3 = new FailureResult(th);
        }
        if (obj3 instanceof FailureResult) {
            disconnectWith(connectRequest, InvalidAddress.INSTANCE);
            return;
        }
        BluetoothDevice bluetoothDevice = (BluetoothDevice) obj3;
        // The id is taken before the session is built, so the catch blocks can report failures
        // against it.
        long incrementAndGet = this.sequence.incrementAndGet();
        try {
            ClientConfig clientConfig = new ClientConfig(this.context.getApplicationContext(), bluetoothDevice);
            ClientSession clientSession = new ClientSession(incrementAndGet, connectRequest, clientConfig);
            // The session is published before callbacks are wired, so id lookups from those
            // callbacks find it.
            synchronized (this.lock) {
                this.connection = clientSession;
            }
            clientConfig.client.logEnabled = true;
            // Write timeout of 10000 ms, that is 10 seconds.
            clientConfig.client.writeTimeout = 10000L;
            clientConfig.client.callback = new AckListener(this, incrementAndGet);
            clientConfig.client.statusCallback = new StatusCallback(this, incrementAndGet);
            // ConnectingState is set before connect and negotiation start, so a repeat request for
            // the same address returns early.
            this._state.setValue(new ConnectingState(connectRequest));
            clientConfig.connect();
            startNegotiation(incrementAndGet);
        } catch (SecurityException unused) {
            onConnectFailed(incrementAndGet, connectRequest, PermissionError.INSTANCE);
        } catch (IllegalArgumentException unused2) {
            onConnectFailed(incrementAndGet, connectRequest, InvalidAddress.INSTANCE);
        } catch (Throwable th) {
            onConnectFailed(incrementAndGet, connectRequest, new UnexpectedError(th));
        }
    }

    /**
     * Used for failures found before a session exists; it cancels the scan, negotiate and read
     * jobs and publishes FailedState without touching config jobs.
     */
    public final void disconnectWith(ConnectRequest connectRequest, ConnectError verificationResult) {
        cancelJobs();
        this._state.setValue(new FailedState(connectRequest, verificationResult));
    }

    /**
     * Takes the session only if its id matches j; a pending or active event is then cancelled
     * through sendEvent. The session's own request is preferred for the FailedState, and
     * FailedState is set whether or not a session matched.
     */
    public final void onConnectFailed(long j, ConnectRequest connectRequest, ConnectError verificationResult) {
        ClientSession takeConnection = takeConnection(j);
        if (takeConnection != null) {
            EventStateValue value = (EventStateValue) this._eventState.getValue();
            if ((value instanceof PendingEvent) || (value instanceof ActiveEvent)) {
                sendEvent(CancelEvent.INSTANCE);
            }
        }
        cancelConfigJobs();
        cancelJobs();
        if (takeConnection != null) {
            try {
                takeConnection.config.disconnect();
            } catch (Throwable th) {
            }
        }
        if (takeConnection != null && takeConnection.request != null) {
            connectRequest = takeConnection.request;
        }
        this._state.setValue(new FailedState(connectRequest, verificationResult));
        Log.e("EspBlufiClient", "BLUFI connection failed: " + verificationResult);
    }

    /**
     * Config jobs are cancelled before the new event is published.
     */
    public final void sendEvent(ClientEvent clientEvent) {
        cancelConfigJobs();
        this._eventState.setValue(new EventWrapper(clientEvent));
    }

    /**
     * Like getConnection, but a matching session is also removed from the field, so only one
     * caller can take it.
     */
    public final ClientSession takeConnection(long j) {
        ClientSession clientSession;
        synchronized (this.lock) {
            ClientSession clientSession2 = this.connection;
            if (clientSession2 != null && clientSession2.id != j) {
                clientSession2 = null;
            }
            if (clientSession2 != null) {
                this.connection = null;
                clientSession = clientSession2;
            } else {
                clientSession = null;
            }
        }
        return clientSession;
    }

    /**
     * Stores i as the MTU of the matching session, but only until ready has been sent; for
     * example, updateStatus(512, 7) with session 7 sets mtu to 512 and marks the MTU as received,
     * then checkReady runs.
     */
    public final void updateStatus(int i, long j) {
        synchronized (this.lock) {
            ClientSession clientSession2 = this.connection;
            if (clientSession2 != null && clientSession2.id != j) {
                clientSession2 = null;
            }
            if (clientSession2 != null && !clientSession2.readySent) {
                clientSession2.mtuReceived = true;
                clientSession2.mtu = i;
            }
        }
        checkReady(j);
    }

    public final void checkReady(long j) {
        ReadyInfo readyInfo;
        synchronized (this.lock) {
            ClientSession clientSession = this.connection;
            readyInfo = null;
            if (clientSession != null) {
                if (clientSession.id != j) {
                    clientSession = null;
                }
                if (clientSession != null) {
                    // Ready only once device info, security and MTU have all arrived
                    if (clientSession.deviceInfoReceived && clientSession.securityReceived && clientSession.mtuReceived && !clientSession.readySent) {
                        // Set inside the lock so that, of two concurrent calls, only one builds
                        // readyInfo and publishes ConnectedState.
                        clientSession.readySent = true;
                        ConnectRequest connectRequest = clientSession.request;
                        String str = clientSession.version;
                        int i = clientSession.mtu;
                        // The reported band set always holds only the 2.4 GHz band.
                        readyInfo = new ReadyInfo(connectRequest, str, i, Objects.requireNonNull(Collections.singleton(Band.GHZ_2_4)));
                    }
                }
            }
        }
        if (readyInfo == null) {
            return;
        }
        // Negotiation work is cancelled once ready, and the state is published outside the lock.
        cancelJobs();
        this._state.setValue(new ConnectedState(readyInfo));
        Log.d("EspBlufiClient", StringsKt.trimIndent("\n            BLUFI ready:\n            address=" + readyInfo.request.address + "\n            version=" + readyInfo.version + "\n            mtu=" + readyInfo.mtu + "\n            "));
    }
}
