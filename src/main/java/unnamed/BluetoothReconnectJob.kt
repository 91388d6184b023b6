/*
 * Reconnects the provisioning controller to one Bluetooth device and, on success, resumes
 * configuration. The job tears down any held connection and marks both it and the store as
 * Disconnected. It switches the shared state flow to CONFIGURING with loading on, then makes up to
 * three connect attempts, each waiting for a matching ConnectedEvent, before it either fails the
 * controller or hands back to reconnect(). runReconnectLoop, separately, awaits prepareConfig and
 * then starts Wi-Fi provisioning. Both clear controller.reconnectJob on every exit, including
 * exceptions and cancellation.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull

internal class BluetoothReconnectJob(
    private val owner: ProvisioningController,
    private val deviceAddress: String,
) {
    suspend operator fun invoke() {
        val controller = owner
        val flow = controller.stateFlow
        val targetDeviceAddress = deviceAddress
        val deviceStore = controller.provisioner

        try {
            val oldConnection = deviceStore.connection
            if (oldConnection != null) {
                oldConnection.disconnect()
                oldConnection._state.value = Disconnected
            }
            deviceStore.connectionState.value = Disconnected

            // The error is cleared so an earlier failure is not shown while the new attempt runs.
            flow.update { current ->
                current.copy(
                    configState = ConfigState.CONFIGURING,
                    error = null,
                    isLoading = true
                )
            }

            var connected = false
            val maxAttempts = 3
            // Worst case is 3 attempts of a 12 s timeout plus 2 pauses of 1.5 s, about 39 s before
            // failWith is reached.
            for (attempt in 0 until maxAttempts) {
                // 1) 已连接上则跳过本次尝试
                if (deviceStore.matchesName(targetDeviceAddress)) {
                    connected = true
                    continue
                }

                // 获取当前设备请求
                val currentReq = deviceStore.request

                // 2) 未连接上，则创建或复用连接造成再次连接
                var reconnecting = false
                // With no stored request nothing is started, reconnecting stays false, and the
                // attempt only waits out the pause.
                if (currentReq != null) {
                    var connection = deviceStore.connection
                    if (connection == null) {
                        // A new connection is created only when none is held; an existing one is
                        // reused as it is.
                        connection = deviceStore.createConnection(currentReq)
                        if (connection != null) {
                            deviceStore.connection = connection
                            // 每次新连接前设置resume回调
                            deviceStore.connect(connection)
                        }
                    }
                    if (connection != null) {
                        connection.connect(currentReq)
                        reconnecting = true
                    }
                }

                if (reconnecting) {
                    // withTimeoutOrNull yields null after 12000 ms, which fails the is-check below
                    // and leaves connected false.
                    val event = withTimeoutOrNull(12000) {
                        controller.awaitConnectionEvent(targetDeviceAddress)
                    }
                    // An event for a different device address, compared ignoring case, does not
                    // count as connected.
                    connected = event is ConnectedEvent &&
                        event.session.device.address.equals(targetDeviceAddress, ignoreCase = true)
                }

                // 未连接且还有剩余尝试时稍后重试
                if (!connected && attempt < 2) {
                    // attempt < 2 skips the pause after the third attempt (index 2), so failure is
                    // reported without an extra wait.
                    delay(1500)
                }
            }

            if (!connected) {
                controller.failWith(DeviceConnectionError.BLUETOOTH_RECONNECT_FAILED)
                return
            }
            flow.update { current ->
                current.copy(isLoading = false)
            }
            // Cleared before reconnect() runs, so that call already sees no job; the finally block
            // clears it again on any exit.
            controller.reconnectJob = null

            // 建立连接后立即继续配置
            controller.reconnect()
        } finally {
            controller.reconnectJob = null
        }

    }

}

/**
 * The provisioning run once the frame at deviceAddress is connected: the phone network check and
 * the MQTT credentials (prepareConfig), then the Wi-Fi provisioning over BluFi.
 */
internal suspend fun runReconnectLoop(controller: ProvisioningController, deviceAddress: String) {
    try {
        // prepareConfig receives the continuation directly and may return its result at once or
        // suspend and resume later; only a result of exactly true lets provisioning continue.
        val ready = suspendCoroutineUninterceptedOrReturn<Any?> { controller.prepareConfig(it) }
        // A controller closed while waiting stops here without starting Wi-Fi.
        if (ready != true || controller.closed) {
            return
        }
        // pendingWifi is set before startWifiProvisioning is called, so it is already true during
        // that call.
        controller.reconnectJob = null
        controller.pendingWifi = true
        controller.startWifiProvisioning(deviceAddress)
    } finally {
        controller.reconnectJob = null
    }
}
