package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The device about screen's state: the stored device whose serial the fragment puts in
 * [deviceName]. Kotlin, like its sibling DeviceDetailViewModel.
 */
class DeviceAboutViewModel(@JvmField val repository: SyncRepository) : ViewModel() {

    /** The serial of the device shown; the fragment sets it from its arguments. */
    @JvmField val deviceName = MutableStateFlow("")

    @JvmField val uiState: StateFlow<DeviceAboutState> = combine(
        deviceName,
        repository.getDevicesFlow(),
    ) { sn, devices ->
        val key = sn.trim()
        DeviceAboutState(devices.firstOrNull { it.deviceId.trim() == key })
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), DeviceAboutState(null))
}
