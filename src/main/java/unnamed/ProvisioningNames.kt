package unnamed

import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

/*
 * The names the provisioning code (ProvisioningController, its coroutine files) uses for the
 * BluFi session, the client and kotlinx helpers, joined to the classes that do the work.
 */

/** The view model base whose d() runs when the view model is cleared (ViewModel.onCleared). */
abstract class nl : ViewModel() {
    open fun d() {
    }

    override fun onCleared() {
        d()
    }
}

typealias d71 = Job

/** job.e(cause): cancel. */
fun Job.e(cause: CancellationException?) = cancel(cause)

/** job.b(): is it active. */
fun Job.b(): Boolean = isActive

typealias bp = Channel<Any?>

/** channel.h(element): send without suspending (trySend). */
fun Channel<Any?>.h(element: Any?) = trySend(element)

/** The one-shot events of a channel, each delivered once (receiveAsFlow). */
typealias vs = Flow<Any?>

fun vs(channel: Channel<Any?>): Flow<Any?> = channel.receiveAsFlow()

/** The read-only face of a state flow. */
typealias qa2 = StateFlow<Any?>

fun qa2(flow: xp2): StateFlow<Any?> = flow

typealias DeviceProvisioningManager = SessionManager
typealias DeviceStore = WifiPasswordCipher
typealias ProvisioningStage = ConfigState
typealias EspBlufiClient = BlufiClient2
typealias DeviceConnected = ConnectedState
typealias DeviceConfigResponse = MqttConnectInfo
typealias ProvisioningIdle = ScanIdleState
typealias SendingConfiguration = PendingEvent

/** A provisioning outcome of the session: a client event or ScanDoneReason. */
fun ProvisioningFailed(reason: Any?) = ScanDoneState(reason)

/** The server gives the broker's port where the frame's configuration has its client id. */
val MqttConnectInfo.clientId: String get() = port.toString()

/** The BluFi client of the session. */
val SessionManager.activeClient: BlufiClient2? get() = connection

/** The session's provisioning status (ScanIdleState or ScanDoneState). */
val SessionManager.status: MutableStateFlow<Any?> get() = scanState

/** The Wi-Fi network (and password) the frame is to join. */
val SessionManager.wifiCredentials: StoredCredentials? get() = controller

/** Drops the session once provisioning is over. */
fun SessionManager.release() = reset()

/** The current BluFi session of the client (ClientSession). */
val BlufiClient2.session: ClientSession? get() = connection

/** The client's provisioning progress (IdleEventState, PendingEvent, ActiveEvent, EventWrapper). */
val BlufiClient2.progress: MutableStateFlow<Any?> get() = _eventState

/** The pending configuration job (the status poll after the configuration was sent). */
var BlufiClient2.timeoutJob: Job?
    get() = configJob
    set(value) {
        configJob = value
    }

fun BlufiClient2.cancelPending() = cancelConfigJobs()

fun BlufiClient2.fail(event: ClientEvent) = sendEvent(event)

fun BlufiClient2.sendMqttConfiguration(session: ClientSession, config: MqttConfig) = postMqttConfig(session, config)

/** value.l(expected, new): set (expected null) or compare-and-set. */
fun MutableStateFlow<Any?>.l(expected: Any?, value: Any?): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}

/** The frame the session talks to. */
val ClientSession.device: ConnectRequest get() = request

/** The idle connection state. */
val Disconnected: DisconnectedState get() = DisconnectedState.INSTANCE

typealias ConnectedEvent = ConnectedState

/** A client for the frame of request (the session's only one). */
fun SessionManager.createConnection(request: ConnectRequest): BlufiClient2? = findConnection(request)

/** Waits until the session's connection is ready or has failed, and gives that state. */
suspend fun ProvisioningController.awaitConnectionEvent(address: String): Any? =
    provisioner.connectionFlow.first { it is ConnectedState || it is FailedState }

/** A provisioning state read from the controller's flow, copied with the stage, error and loading flag. */
fun Any?.copy(
    configState: ConfigState = (this as ProvisioningState).state,
    error: DeviceConnectionError? = (this as ProvisioningState).error,
    isLoading: Boolean = (this as ProvisioningState).isLoading,
): ProvisioningState = (this as ProvisioningState).copy(state = configState, error = error, isLoading = isLoading)

/** A provisioning state reached in the cloud step. */
fun CloudState(state: ConfigState, connectAction: ConnectionTarget) = ProvisioningState(state, connectAction, null, false)

/** Ends the session and forgets the frame (the search screen's cache). */
fun SessionManager.clearCache() = reset()

/** Stops the session's jobs and connection. */
fun SessionManager.clearAll() = cancelJobs()

/** The scanner's errors (ScanError). */
val BleScanner.events: Flow<Any?> get() = eventFlow

/** Whether the scanner is scanning. */
val BleScanner.state: StateFlow<Any?> get() = scanningFlow
