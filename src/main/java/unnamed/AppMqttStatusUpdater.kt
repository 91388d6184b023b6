package unnamed

import android.os.SystemClock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

class AppMqttStatusUpdater(
    private val viewModel: LoginViewModel,
    private val fetcher: StatusFetcher,
    private val startTime: Long
) {
    suspend fun run() {
        viewModel._state.update {
            it.copy(checkingAppMqttStatus = true)
        }
        try {
            val result = fetcher.fetch()
            // A fetch that finishes after cancellation must not write into state.
            currentCoroutineContext().ensureActive()
            when (result) {
                is Result.Success<*> -> {
                    // A successful result is assumed to carry a String.
                    val text = result.data as String
                    // The checking state stays visible for at least 800 ms from startTime. If the
                    // fetch took 300 ms, this waits the remaining 500 ms.
                    val remaining = 800L - (SystemClock.elapsedRealtime() - startTime)
                    if (remaining > 0) {
                        delay(remaining.milliseconds)
                    }
                    viewModel._state.update {
                        it.copy(checkingAppMqttStatus = false, appMqttStatusText = text)
                    }
                }
                is Result.Failure -> {
                    val remaining = 800L - (SystemClock.elapsedRealtime() - startTime)
                    if (remaining > 0) {
                        delay(remaining.milliseconds)
                    }
                    viewModel._state.update {
                        it.copy(
                            checkingAppMqttStatus = false,
                            appMqttEvent = result.message.ifBlank { null }
                        )
                    }
                }
            }
        } finally {
            viewModel._state.update { it.copy(checkingAppMqttStatus = false) }
        }
    }
}

/** Fetches the app's MQTT connection status text (a Result carrying a String on success). */
fun interface StatusFetcher {
    suspend fun fetch(): Result<*>
}

/** The sign-in screen's state, as the status check writes it. */
private val LoginViewModel._state: kotlinx.coroutines.flow.MutableStateFlow<LoginUiState>
    get() = stateFlow

/**
 * A copy of the state with the status check's fields: the check shows as the busy state, its text
 * as the message and its failure as the error message.
 */
private fun LoginUiState.copy(
    checkingAppMqttStatus: Boolean = loggingIn,
    appMqttStatusText: String? = message,
    appMqttEvent: String? = errorMessage,
): LoginUiState = copy(loggingIn = checkingAppMqttStatus, message = appMqttStatusText, errorMessage = appMqttEvent)
