package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Jobs of a SessionManager session: kind 0 mirrors the client's connection state, kind 1 turns
 * the client's configuration events into the session's result state.
 */
class SessionTask(
    private val connection: BlufiClient2,
    private val manager: SessionManager,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            connection.state.collect { manager.connectionState.value = it }
        } else {
            connection.eventState.collect {
                if (it is EventWrapper) {
                    manager.scanState.value = ScanDoneState(it.event)
                } else if (it is PendingEvent || it is ActiveEvent) {
                    // Progress: the configuration is being sent, or the frame is joining Wi-Fi.
                    manager.scanState.value = it
                }
            }
        }
    }
}
