package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After delayMs, asks the frame of session sessionId for its Wi-Fi status again, as long as that
 * session is still the current one.
 */
class ConfigRetryCoroutine(
    private val delayMs: Long,
    private val client: BlufiClient2,
    private val sessionId: Long,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        val session = client.getConnection(sessionId) ?: return
        session.config.client.requestDeviceStatus()
    }

    companion object {
        /** How long after sending the configuration the frame's Wi-Fi status is asked for. */
        const val STATUS_DELAY_MS = 15_000L
    }
}
