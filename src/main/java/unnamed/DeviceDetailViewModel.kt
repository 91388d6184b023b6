package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The device detail screen's state: the stored device whose serial the fragment puts in
 * [deviceName], with the photo direction chosen for it. Kotlin, since the repositories suspend.
 */
class DeviceDetailViewModel(
    @JvmField val deviceRepository: SyncRepository,
    @JvmField val pouchRepository: Navigator,
) : ViewModel() {

    /** The serial of the device shown; the fragment sets it from its arguments. */
    @JvmField val deviceName = MutableStateFlow("")

    @JvmField val state: StateFlow<DeviceDetailHolder> = combine(
        deviceName,
        deviceRepository.getDevicesFlow(),
        pouchRepository.photoDirections,
    ) { sn, devices, directions ->
        val key = sn.trim()
        DeviceDetailHolder(
            devices.firstOrNull { it.deviceId.trim() == key },
            directions[key] ?: MatchMode.AUTO,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), DeviceDetailHolder(null, MatchMode.AUTO))

    /** Unbinds the device shown from the account, then hands the outcome to [onResult]. */
    fun unbind(onResult: (Result<Unit>) -> Unit) {
        val device = state.value.device ?: return
        viewModelScope.launch { onResult(deviceRepository.unbindDevice(device.deviceId, device.tenantId)) }
    }

    /** Stores [mode] as the photo direction of the device shown. */
    fun setOrientation(mode: MatchMode) {
        val sn = deviceName.value.trim()
        if (sn.isEmpty()) return
        viewModelScope.launch { pouchRepository.fetch(sn, mode) }
    }
}
