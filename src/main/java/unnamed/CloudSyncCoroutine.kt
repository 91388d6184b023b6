/*
 * Runs the cloud stage of device provisioning and copies provisioner flows into the controller's
 * state. connectCloudWithCode sends a code built from the device name. On success, or on failure
 * code 7000, it launches refreshAfterConnect in the session's scope. refreshAfterConnect sets the
 * cloud state to SUCCESS and may store the Wi-Fi password, encrypted, under a hash of the SSID.
 * The two collectors turn connection and scan events into BleState and ProvisionState updates.
 * Failures reach failWith only while session.retrying is set.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.Result.Failure

suspend fun connectCloudWithCode(session: ProvisioningController) {
    // Nothing is sent unless both the SSID and the device name are non-null.
    val ssid = session.wifiSsid ?: return
    val wifiName = ssid.substringBefore("_")
    val deviceName = session.deviceName ?: return

    // A name such as "IJ_A1B2" is sent as "A1B2", and a null tenant id is passed through
    // orEmpty().
    val result = session.repository.sendCode(deviceName.removePrefix("IJ_"), session.tenantId.orEmpty())
    // If the coroutine was cancelled during the request, this throws, so a cancelled session gets
    // no refresh and no failure.
    coroutineContext.ensureActive()
    when (result) {
        is Result.Success -> {
            // 发送成功后刷新并完成云端连接
            CollectionFactory.scopeOf(session).launch { refreshAfterConnect(session) }
        }
        is Failure -> {
            // 错误码 7000 同样继续刷新，不按失败处理
            if (result.code == 7000) {
                // The refresh runs in its own coroutine and is not awaited, so this function
                // returns before the refresh finishes.
                CollectionFactory.scopeOf(session).launch { refreshAfterConnect(session) }
            } else {
                // 其他失败码在 retrying 时直接失败
                if (session.retrying) {
                    // When retrying is false, the failure is ignored.
                    session.failWith(DeviceConnectionError.CLOUD_CONNECTION_FAILED)
                }
            }
        }
    }
}
suspend fun refreshAfterConnect(session: ProvisioningController) {
    val result = session.repository.refreshItems("-2")
    // Cancellation is checked again after the refresh so that a cancelled job does not change the
    // session state.
    coroutineContext.ensureActive()
    when (result) {
        is Result.Success -> {
            val connectionController = session.provisioner

            // 仅在 retrying 且未关闭时才置为成功
            if (session.retrying && !session.closed) {
                session.stateFlow.value = CloudState(
                    state = ConfigState.SUCCESS,
                    connectAction = ConnectionTarget.CONNECT_CLOUD
                )

                // 加密保存 SSID -> password
                val bleController = connectionController.controller
                if (bleController != null) {
                    val ssid = bleController.ssid
                    val password = bleController.password
                    // The password is saved only when remember is set and both the SSID and the
                    // password are non-blank.
                    if (bleController.remember && !password.isBlank()) {
                        val store = session.store
                        if (!ssid.isBlank() && !password.isBlank()) {
                            // The cast throws ClassCastException if passwordStore holds anything
                            // other than SharedPreferences.
                            val prefs = store.passwordStore.value as SharedPreferences
                            val editor = prefs.edit()
                            // The entry is keyed by WifiPasswordCipher.sha256Hex(ssid), not by the
                            // raw SSID.
                            val hashedSsid = WifiPasswordCipher.sha256Hex(ssid)
                            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                            // No IV is supplied, so the GCM cipher generates a fresh one on each
                            // init, and cipher.iv reads it back.
                            cipher.init(Cipher.ENCRYPT_MODE, WifiPasswordCipher.getOrCreateKey())
                            val cipherText = cipher.doFinal(
                                password.toByteArray(StandardCharsets.UTF_8)
                            )
                            // The stored value is "<Base64 IV>:<Base64 ciphertext with tag>".
                            // NO_WRAP keeps both parts on one line, so they split cleanly on the
                            // colon.
                            val encryptedValue =
                                Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + ":" +
                                        Base64.encodeToString(cipherText, Base64.NO_WRAP)
                            editor.putString(hashedSsid, encryptedValue)
                            // apply() commits to memory at once and writes to disk asynchronously.
                            editor.apply()
                        }
                    }
                }
                // The controller is cleared only in the retrying-and-open branch, after any save.
                connectionController.controller = null
            }
        }
        is Failure -> {
            if (session.retrying) {
                session.failWith(DeviceConnectionError.CLOUD_CONNECTION_FAILED)
            }
        }
    }
}
suspend fun collectConnectionState(session: ProvisioningController) {
    // collect suspends until the flow completes or the caller is cancelled, and handles events one
    // at a time in order.
    session.provisioner.connectionFlow.collect { state ->
        when (state) {
            is ConnectionState.Scanning -> {
                // 连接流程开始后，设备列表状态重置为 SCANNING。
                val bleState = BleState(FetchState.SCANNING)
                session.wifiDeviceState.value = bleState
                session.emitWifiState(bleState)
            }

            is ConnectionState.StatusUpdated -> {
                // StatusUpdated 无需处理
            }

            is ConnectionState.ConfigUpdated -> {
                // 配网成功后同步 SUCCESS 状态
                if (state.data == "success") {
                    // Only the exact string "success" advances the provisioning state.
                    val provisionState = ProvisionState(ConfigState.SUCCESS)
                    session.updateProvisionState(provisionState)
                }
            }
        }
    }
}
suspend fun collectScanState(session: ProvisioningController) {
    session.provisioner.scanFlow.collect { state ->
        when (state) {
            is ScanState.Found -> {
                // An empty network list still produces a FOUND state, with no devices.
                val list = mutableListOf<DiscoveredDevice>()
                for (i in state.networks) {
                    list.add(
                        DiscoveredDevice(
                            address = i.getAddress(),
                            name = i.getName(),
                            deviceType = i.getDeviceType()
                        )
                    )
                }
                // BLE 扫描状态推进到 FOUND，并写入发现的设备列表
                val bleState = BleState(
                    fetchState = FetchState.FOUND,
                    devices = list,
                )
                session.wifiDeviceState.value = bleState
                session.emitWifiState(bleState)
            }

            is ScanState.Error -> {
                // Scan errors are ignored unless the session is retrying.
                if (session.retrying) {
                    session.failWith(DeviceConnectionError.SCAN_FAILED)
                }
            }
        }
    }
}
