/*
 * Looks up a manually entered code and, on success, forces a login check. It keeps the loading
 * state shown for at least 800 ms in total, then clears the submitting flag and the loading event.
 * Last, it sends a success effect or a failure effect that carries an error message.
 */
package unnamed

import android.os.SystemClock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

suspend fun QrScannerViewModel.elapsedDelayCoroutine(manualCode: String) {
    val start = SystemClock.elapsedRealtime()
    val loginRecord = repository.lookupUser(manualCode)

    if (loginRecord is Result.Success<*>) {
        loginChecker.checkLogin(forceCheck = true)
    }

    val elapsed = SystemClock.elapsedRealtime() - start
    // Keep the loading state visible for at least 800 ms
    val remaining = 800L - elapsed

    // A lookup that took 300 ms waits another 500 ms; one that took 900 ms gives a negative
    // remainder and skips the wait.
    if (remaining > 0) {
        delay(remaining.milliseconds)
    }

    submitting = false
    state.value = QrScanLoadingEvent(false)

    when (loginRecord) {
        is Result.Success<*> -> {
            effectChannel.send(QrScanSuccess.INSTANCE)
        }

        is Result.Failure -> {
            val message = stringProvider.getErrorMessage(loginRecord)
            effectChannel.send(QrScanFailure(message))
        }
    }
}
