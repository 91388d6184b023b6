package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The device monitor's coroutine body, launched by the main screen: it connects the app's MQTT
 * client (retrying every 30 s until it is connected). It is launched as a block (scope,
 * continuation).
 */
class MonitorTask(
    private val monitor: DeviceMqttMonitor,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    constructor(monitor: DeviceMqttMonitor, completion: Continuation<*>?, kind: Int) : this(monitor, kind)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { monitor.ensureConnected(ArrayList()) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
