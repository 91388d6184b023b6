package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Work started when something comes to the foreground, chosen by kind: 0 (ActivityTracker) checks
 * the sign-in and refreshes the frames once the app becomes visible.
 */
class ActivityStartCoroutine(
    @JvmField val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (owner as ActivityTracker).host.checkLogin(false)
            else -> throw IllegalStateException("No foreground work of kind $kind")
        }
    }
}
