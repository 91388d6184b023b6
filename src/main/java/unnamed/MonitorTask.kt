package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The device monitor's coroutine body, launched by the main screen: while someone is signed in it
 * keeps the app's MQTT client connected and subscribed to the status topics of the stored frames
 * (MultiTaskSuspendLambda task 16 for each new snapshot of sign-in and frames; it retries every
 * 30 s until connected). It is launched as a block (scope, continuation).
 */
class MonitorTask(
    private val monitor: DeviceMqttMonitor,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    constructor(monitor: DeviceMqttMonitor, completion: Continuation<*>?, kind: Int) : this(monitor, kind)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            combine(monitor.loggedIn, monitor.deviceRepository.getDevicesFlow()) { loggedIn, devices ->
                DeviceSubscriptionSnapshot(ArrayList(devices.map { TopicEntry(it.deviceId, it.typeId) }), loggedIn)
            }.distinctUntilChanged().collectLatest { snapshot ->
                @Suppress("UNCHECKED_CAST")
                val task = MultiTaskSuspendLambda(monitor, null, 16) as suspend (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                task(ConnectionRequest(snapshot.loggedIn, snapshot.devices as List<TopicEntry>))
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
