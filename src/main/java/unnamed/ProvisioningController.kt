/*
 * Drives the setup of a frame. The current ProvisioningState lives in stateFlow, exposed as state
 * and uiState. One-off events go through eventChannel, exposed as events and effects. Construction
 * starts two ProvisioningCollectLambda coroutines (kinds 2 and 3) and registers networkCallback.
 * d() cancels connectJob, closes the channel and unregisters the callback. The main path runs
 * reconnect, then a Bluetooth reconnect if the provisioner is not ready for the address, then
 * either ReconnectLoopLambda or, when pendingWifi is set, startWifiProvisioning.
 * startWifiProvisioning sends the MQTT credentials that prepareConfig fetched. failWith moves any
 * state other than SUCCESS to FAILED. Once closed is set by markConnected, most entry points
 * return without acting.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProvisioningController(
    @JvmField val context: Context,
    @JvmField val provisioner: DeviceProvisioningManager,
    @JvmField val repository: SyncRepository,
    @JvmField val store: DeviceStore,
) : nl() {
    /**
     * prepareConfig fails with DEVICE_CONFIGURATION_FAILED when this is null or blank.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * reconnect and startBluetoothReconnect fail with BLUETOOTH_RECONNECT_FAILED when this is
     * null.
     */
    @JvmField
    var deviceAddress: String? = null

    @JvmField
    var deviceName: String? = null

    @JvmField
    var wifiSsid: String? = null

    @JvmField
    var tenantId: String? = null

    /** Set once the screen has started provisioning, so a recreated view doesn't start it again. */
    @JvmField
    var started: Boolean = false

    /**
     * Filled by prepareConfig only when host, clientId, username and password are all non-blank.
     * Once it is set, prepareConfig returns true without asking the repository again.
     * startWifiProvisioning needs it to be non-null before it can send anything.
     */
    @JvmField
    var credentials: MqttConfig? = null

    /**
     * Holds the ReconnectLoopLambda job. A new loop is launched only when this is null or its b()
     * is false. d() does not cancel it.
     */
    @JvmField
    var reconnectJob: mp2? = null

    /**
     * When true, reconnect goes to startWifiProvisioning instead of the reconnect loop. It is
     * cleared when startWifiProvisioning finds no credentials.
     */
    @JvmField
    var pendingWifi: Boolean = false

    @JvmField
    var connecting: Boolean = false

    /**
     * Set only by markConnected, and never cleared here. After that, failWith, retry, reconnect
     * and the other entry points return without acting.
     */
    @JvmField
    var closed: Boolean = false

    /**
     * While true, startBluetoothReconnect does nothing. retry uses it to choose the cloud binding.
     * reconnect and retry clear it.
     */
    @JvmField
    var retrying: Boolean = false

    /**
     * Holds the Bluetooth reconnect job or the cloud sync job. failWith, markConnected and d()
     * cancel it and set it back to null.
     */
    @JvmField
    var connectJob: d71? = null

    /**
     * The first state is CONFIGURING at the CHECK_PHONE_NETWORK step, with no error and not
     * loading.
     */
    @JvmField
    val stateFlow: xp2 = xp2(
        ProvisioningState(ProvisioningStage.CONFIGURING, ConnectionTarget.CHECK_PHONE_NETWORK, null, false)
    )

    @JvmField
    val state: qa2 = qa2(stateFlow)

    @JvmField
    val eventChannel: bp = LoggerFactory2.channelOf(-2, 6, null)

    @JvmField
    val events: vs = vs(eventChannel)

    /** The frames the provisioning collectors found (a BleState), or null before any search. */
    @JvmField
    val wifiDeviceState: kotlinx.coroutines.flow.MutableStateFlow<BleState?> = kotlinx.coroutines.flow.MutableStateFlow(null)

    /** The collectors' search state goes to the screen as an event. */
    fun emitWifiState(state: BleState) {
        // trySend does not suspend, and its result is ignored. A state sent after d() has closed
        // the channel is dropped without an error.
        eventChannel.trySend(state)
    }

    /** A provisioning outcome reported by a collector becomes the controller's stage. */
    fun updateProvisionState(state: ProvisionState) {
        if (closed) {
            return
        }
        // This reads the state and then writes it, with no retry loop as in setStep. The step is
        // kept, the error is cleared and loading is turned off. Nothing happens after closed is
        // set.
        val current = stateFlow.j() as ProvisioningState
        stateFlow.l(null, current.copy(state = state.state, error = null, isLoading = false))
    }

    /** Told when the phone's default network comes or goes (registered while this lives). */
    @JvmField
    val networkCallback = NetworkStateCallback(this)

    init {
        wr1.F(t53.r(this), null, ProvisioningCollectLambda(this, null, 2), 3)
        wr1.F(t53.r(this), null, ProvisioningCollectLambda(this, null, 3), 3)
        // If the system returns no ConnectivityManager, no callback is registered, and
        // onNetworkChanged is never called.
        context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * The phone lost its network: a run still configuring can't reach the server, so it fails
     * unless another network took over.
     */
    fun onNetworkChanged(network: Network, available: Boolean) {
        if (available || closed || hasInternet()) {
            return
        }
        // Only a run that is still CONFIGURING is failed. A FAILED or SUCCESS state is left
        // unchanged.
        if ((stateFlow.j() as ProvisioningState).state == ProvisioningStage.CONFIGURING) {
            failWith(DeviceConnectionError.PHONE_NETWORK_UNAVAILABLE)
        }
    }

    /**
     * Cancels only connectJob before closing eventChannel; reconnectJob is left as it is. The
     * network callback is unregistered last.
     */
    override fun d() {
        val job = connectJob
        if (job != null) {
            job.e(null)
        }
        connectJob = null
        eventChannel.close()
        // runCatching swallows the IllegalArgumentException that unregisterNetworkCallback throws
        // when the callback was never registered.
        runCatching { context.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback) }
    }

    fun markConnected() {
        // This acts only once the stage is SUCCESS; any other stage is left as it is.
        if ((stateFlow.j() as ProvisioningState).state != ProvisioningStage.SUCCESS) {
            return
        }
        // closed is set first, so failWith and every later entry point ignore calls made while the
        // job is cancelled and the provisioner released.
        closed = true
        val job = connectJob
        if (job != null) {
            job.e(null)
        }
        connectJob = null
        provisioner.release()
        // ProvisioningDone is sent through eventChannel.h, the one event that goes through h
        // rather than trySend.
        eventChannel.h(ProvisioningDone.INSTANCE)
    }

    /** The state and the events under the names the screen uses. */
    @JvmField
    val uiState: StateFlow<Any?> = state

    @JvmField
    val effects: Flow<Any?> = events

    fun isNetworkAvailable(): Boolean = hasInternet()

    /** The frame is still connected: go on with the configuration. */
    fun startConfiguration() = reconnect()

    /** The frame is not connected: reconnect it over Bluetooth first. */
    fun connectDevice() = startBluetoothReconnect()

    /**
     * Both INTERNET and VALIDATED must be present. A network that has the internet capability but
     * has not been validated returns false.
     */
    fun hasInternet(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // The !! throws if no ConnectivityManager is available. A missing active network or
        // missing capabilities gives false.
        val network: Network = manager!!.activeNetwork ?: return false
        val capabilities: NetworkCapabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * This is a hand-written suspend function. It returns true or false, or COROUTINE_SUSPENDED
     * while the repository call is pending. Every false result except the one after closed has
     * already called failWith. The frame's label is 0 on the first entry and 1 on resume.
     */
    fun prepareConfig(continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame: PrepareConfigContinuation
        if (continuation is PrepareConfigContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = PrepareConfigContinuation(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        val configurationFailed = DeviceConnectionError.DEVICE_CONFIGURATION_FAILED
        var ready = true
        if (label == 0) {
            sx2.n(result)
            // The network is checked before the cached credentials. So even a run that already has
            // credentials fails with PHONE_NETWORK_UNAVAILABLE when offline.
            if (!hasInternet()) {
                failWith(DeviceConnectionError.PHONE_NETWORK_UNAVAILABLE)
                return false
            }
            if (credentials != null) {
                return true
            }
            var id = deviceId
            if (id == null) {
                failWith(configurationFailed)
                return false
            }
            // A blank id is treated the same as a missing id.
            if (id.isBlank()) {
                id = null
            }
            if (id == null) {
                failWith(configurationFailed)
                return false
            }
            // The label is set before the call, so a resume continues at the response handling
            // below.
            frame.label = 1
            val repository = this.repository
            // The request runs as a DeviceRequestLambda of kind 2 with this frame as its
            // continuation. Its value, or the value delivered on resume, must be a Result.
            result = DeviceRequestLambda(repository, id, null, 2).invoke(frame)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            sx2.n(result)
        }
        val response = result as Result<*>
        // If the controller closed while the request was pending, false is returned and the state
        // is not touched.
        if (closed) {
            return false
        }
        if (response is Result.Success) {
            // A Success that carries null data fails in the same way as a Failure.
            val config = response.data as DeviceConfigResponse?
            if (config == null) {
                failWith(configurationFailed)
                return false
            }
            val password = config.password
            val username = config.username
            val clientId = config.clientId
            val host = config.host
            // All four fields must be non-blank. If any one is blank, configuration fails and
            // credentials stay null.
            if (!host.isBlank() && !clientId.isBlank() && !username.isBlank() && !password.isBlank()) {
                credentials = MqttConfig(host, clientId, username, password)
            } else {
                failWith(configurationFailed)
                ready = false
            }
        } else {
            if (response !is Result.Failure) {
                // Only Result.Success and Result.Failure are handled; any other result throws.
                throw NoWhenBranchMatchedException()
            }
            failWith(configurationFailed)
            ready = false
        }
        // ready starts as true and is turned off on each failure branch, so only a complete set of
        // credentials gives true.
        return ready
    }

    /**
     * Try again after a failure: back to CONFIGURING at the failed step, then the cloud binding
     * again if the frame was already online, otherwise the reconnect and configuration.
     */
    fun retry() {
        if (closed) {
            return
        }
        val current = stateFlow.j() as ProvisioningState
        if (current.state != ProvisioningStage.FAILED) {
            return
        }
        // setStep keeps the failed step and clears the error before anything is retried.
        setStep(current.step)
        // Example: a FAILED state at CONNECT_CLOUD with retrying set starts a CloudSyncCoroutine
        // of kind 0 as connectJob. The same state with retrying clear goes through reconnect.
        if (retrying && current.step == ConnectionTarget.CONNECT_CLOUD) {
            connectJob = wr1.F(t53.r(this), null, CloudSyncCoroutine(this, null, 0), 3)
            return
        }
        retrying = false
        reconnect()
    }

    /**
     * Loops until stateFlow.i accepts the pair of the value just read and its updated copy. The
     * copy keeps isLoading, unlike updateStep, which clears it.
     */
    fun setStep(target: ConnectionTarget) {
        while (true) {
            val current = stateFlow.j()
            val state = current as ProvisioningState
            if (stateFlow.i(current, state.copy(state = ProvisioningStage.CONFIGURING, step = target, error = null))) {
                return
            }
        }
    }

    fun failWith(error: DeviceConnectionError) {
        // A closed controller or a SUCCESS state is never turned into FAILED.
        if (!closed) {
            val flow = stateFlow
            if ((flow.j() as ProvisioningState).state != ProvisioningStage.SUCCESS) {
                val job = connectJob
                if (job != null) {
                    // Only connectJob is cancelled, through oy.d. A running reconnectJob is left
                    // alone.
                    oy.d(job)
                }
                connectJob = null
                while (true) {
                    val current = flow.j()
                    val state = current as ProvisioningState
                    // The step is kept, so retry can go back to where the run failed. Loading is
                    // turned off.
                    if (flow.i(current, ProvisioningState(ProvisioningStage.FAILED, state.step, error, false))) {
                        return
                    }
                }
            }
        }
    }

    fun startBluetoothReconnect() {
        if (!closed && !retrying) {
            val job = connectJob
            // A second Bluetooth reconnect is not launched while the current connectJob's b() is
            // true.
            if (job == null || !job.b()) {
                val address = deviceAddress
                if (address == null) {
                    failWith(DeviceConnectionError.BLUETOOTH_RECONNECT_FAILED)
                    return
                }
                connectJob = wr1.F(t53.r(this), null, BluetoothReconnectLambda(this, address, null), 3)
            }
        }
    }

    fun reconnect() {
        if (!closed) {
            val job = reconnectJob
            // The checks run in a fixed order: address, then phone network, then provisioner
            // readiness. The first one that fails decides the error or the fallback.
            if (job == null || !job.b()) {
                val address = deviceAddress
                if (address == null) {
                    failWith(DeviceConnectionError.BLUETOOTH_RECONNECT_FAILED)
                    return
                }
                if (!hasInternet()) {
                    failWith(DeviceConnectionError.PHONE_NETWORK_UNAVAILABLE)
                    return
                }
                if (!provisioner.isReady(address)) {
                    // If the provisioner is not ready for the address, a Bluetooth reconnect is
                    // started instead. The reconnect is not tried again here.
                    startBluetoothReconnect()
                    return
                }
                retrying = false
                if (!pendingWifi) {
                    if (!closed) {
                        val loop = reconnectJob
                        if (loop == null || !loop.b()) {
                            // The loop is launched only if no reconnectJob is already running.
                            reconnectJob = wr1.F(t53.r(this), null, ReconnectLoopLambda(this, address, null), 3)
                            return
                        }
                    }
                } else {
                    startWifiProvisioning(address)
                }
            }
        }
    }

    fun startWifiProvisioning(address: String) {
        if (!closed) {
            // Readiness is checked again here, because this is also called while the pendingWifi
            // path is being run.
            if (!provisioner.isReady(address)) {
                startBluetoothReconnect()
                return
            }
            val config = credentials
            if (config != null) {
                // updateStep replaces the whole state. The step becomes CONNECT_DEVICE_WIFI, the
                // error is cleared and loading is turned off.
                updateStep(ConnectionTarget.CONNECT_DEVICE_WIFI)
                val manager = provisioner
                val idle = ProvisioningIdle.INSTANCE
                // Reset the client progress and the provisioning status before a new attempt
                val client = manager.activeClient as? EspBlufiClient
                if (client != null) {
                    client.cancelPending()
                    client.progress.l(null, idle)
                }
                // The manager's status is reset even when the active client is not an
                // EspBlufiClient.
                manager.status.l(null, idle)
                Log.d("DeviceProvisioningManager", "startWifiProvisioning: begin")
                val wifi = manager.wifiCredentials
                // Missing Wi-Fi credentials, an unready client and a client of the wrong type each
                // set a ProvisioningFailed status. The code then falls through to failWith after
                // the else blocks.
                if (wifi == null) {
                    Log.e("DeviceProvisioningManager", "startWifiProvisioning: missing credentials")
                    manager.status.l(null, ProvisioningFailed(MissingCredentials.INSTANCE))
                } else {
                    Log.d("DeviceProvisioningManager", "startWifiProvisioning: credentials ok, ssid=" + wifi.ssid)
                    // This check uses the address stored with the Wi-Fi credentials, not the
                    // address argument.
                    if (!manager.isReady(wifi.deviceAddress)) {
                        Log.e("DeviceProvisioningManager", "startWifiProvisioning: client not ready")
                        manager.status.l(null, ProvisioningFailed(ClientNotReady.INSTANCE))
                    } else {
                        val activeClient = manager.activeClient as? EspBlufiClient
                        if (activeClient != null) {
                            Log.d("DeviceProvisioningManager", "startWifiProvisioning: call configureWifi")
                            Log.d("EspBlufiClient", "configureWifi: begin")
                            // The session is read under the client's lock. From here on, failures
                            // are reported through activeClient.fail rather than failWith.
                            val session = synchronized(activeClient.lock) {
                                activeClient.session
                            }
                            if (session == null) {
                                Log.e("EspBlufiClient", "configureWifi: missing session")
                                activeClient.fail(ClientUnavailable.INSTANCE)
                            } else {
                                val connectionReady = activeClient.state.value is DeviceConnected
                                // The addresses are compared without regard to case, so the same
                                // address in lower or upper case still matches.
                                val sameDevice = session.device.address.equals(wifi.deviceAddress, ignoreCase = true)
                                Log.d(
                                    "EspBlufiClient",
                                    "configureWifi: connectionReady=$connectionReady, sameDevice=$sameDevice"
                                )
                                if (connectionReady && sameDevice) {
                                    activeClient.cancelPending()
                                    val sessionId = session.id
                                    // The session is read again under the lock, and the Wi-Fi
                                    // credentials are stored only if its id still matches. A
                                    // session that was replaced in the meantime is not touched.
                                    synchronized(activeClient.lock) {
                                        var current = activeClient.session
                                        if (current != null) {
                                            if (current.id != sessionId) {
                                                current = null
                                            }
                                            if (current != null) {
                                                current.wifiCredentials = wifi
                                            }
                                        }
                                    }
                                    activeClient.progress.l(null, SendingConfiguration.INSTANCE)
                                    Log.d("EspBlufiClient", "configureWifi: send mqtt configuration")
                                    try {
                                        activeClient.sendMqttConfiguration(session, config)
                                        Log.d("EspBlufiClient", "configureWifi: postCustomData called")
                                        val id = session.id
                                        // Any earlier timeout is cancelled before a new
                                        // EspBlufiClientTask of kind 3 is started for this session
                                        // id, so only the latest one is left running.
                                        val timeout = activeClient.timeoutJob
                                        if (timeout != null) {
                                            oy.d(timeout)
                                        }
                                        activeClient.timeoutJob = wr1.F(
                                            activeClient.scope,
                                            null,
                                            EspBlufiClientTask(activeClient, id, null, 3),
                                            3
                                        )
                                    } catch (e: Throwable) {
                                        Log.e("EspBlufiClient", "configureWifi: exception", e)
                                        activeClient.fail(ProvisioningError(e))
                                    }
                                } else {
                                    activeClient.fail(ClientNotReady.INSTANCE)
                                }
                            }
                            // The client path always returns here. Its outcome is reported by the
                            // client, not through failWith.
                            Log.d("DeviceProvisioningManager", "startWifiProvisioning: configureWifi called")
                            return
                        }
                        Log.e(
                            "DeviceProvisioningManager",
                            "startWifiProvisioning: activeClient is not WifiProvisioningClient"
                        )
                        manager.status.l(null, ProvisioningFailed(ClientUnavailable.INSTANCE))
                    }
                }
                failWith(DeviceConnectionError.DEVICE_CONFIGURATION_FAILED)
                return
            }
            // Without credentials the Wi-Fi step is dropped, and the reconnect loop is started if
            // it is not already running.
            pendingWifi = false
            if (!closed) {
                val job = reconnectJob
                if (job == null || !job.b()) {
                    reconnectJob = wr1.F(t53.r(this), null, ReconnectLoopLambda(this, address, null), 3)
                }
            }
        }
    }

    fun updateStep(target: ConnectionTarget) {
        stateFlow.l(null, ProvisioningState(ProvisioningStage.CONFIGURING, target, null, false))
    }
}
