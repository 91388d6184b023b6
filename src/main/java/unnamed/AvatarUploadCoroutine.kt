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
            val event = if (found) BlePermissionRationale.INSTANCE else BlePermissionRequest.INSTANCE
            eventChannel.send(event)
        }

        1 -> {
            delay(300L)
            val event = if (found) LocationPermissionRationale.INSTANCE else LocationPermissionRequest.INSTANCE
            eventChannel.send(event)
        }

        else -> {
            if (!found) return
            // After 12 s, an empty device list marks the search failed and stops the scan; success
            // leaves it running.
            delay(12000L)
            val newStatus = if ((repository.devices.value as List<*>).isEmpty()) {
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

/** A new scanning flag: a running scan is judged after its time limit (step 2). */
internal suspend fun DeviceBindViewModel.onRepositoryState(scanning: Any?) {
    runUploadStep(2, scanning == true)
}

/** The permission steps of the search screen: 0 Bluetooth, 1 location (found: explain first). */
suspend fun DeviceBindViewModel.runPermissionStep(step: Int, found: Boolean) {
    runUploadStep(step, found)
}
