package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Step 0 reports Bluetooth, step 1 location, and any other step judges the scan result.
 */
private suspend fun DeviceBindViewModel.runUploadStep(step: Int, found: Boolean) {
    when (step) {
        0 -> {
            delay(300L)
            val info = code.state.first()
            val event = if (info.isBluetoothEnabled) {
                if (found) BluetoothReadyFound else BluetoothReady
            } else {
                BluetoothDisabled
            }
            eventChannel.send(event)
        }

        1 -> {
            delay(300L)
            val info = code.state.first()
            val event = if (info.isLocationEnabled) {
                if (found) LocationReadyFound else LocationReady
            } else {
                LocationDisabled
            }
            eventChannel.send(event)
        }

        else -> {
            if (!found) return
            // After 12 s, an empty device list marks the search failed and stops the scan; success
            // leaves it running.
            delay(12000L)
            val newStatus = if (repository.scanner.devices.value.isEmpty()) {
                SearchStatus.FAILED
            } else {
                SearchStatus.SUCCESS
            }
            scanningFlow.value = newStatus
            if (newStatus == SearchStatus.FAILED) {
                repository.stopScan()
            }
        }
    }
}
