package unnamed

import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched when a BluFi connect starts: if the session is not ready (security, version and MTU)
 * within the time limit, the connect fails.
 */
class NegotiationCoroutine(
    private val client: BlufiClient2,
    private val sessionId: Long,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TIMEOUT_MS)
        val session = client.getConnection(sessionId) ?: return
        val ready = synchronized(client.lock) { session.readySent }
        if (!ready) {
            client.onConnectFailed(sessionId, session.request, UnexpectedError(TimeoutException("BLUFI negotiation timed out")))
        }
    }

    companion object {
        const val TIMEOUT_MS = 20_000L
    }
}
