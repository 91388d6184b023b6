package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Work started when something comes to the foreground, chosen by kind: 0 (ActivityTracker) checks
 * the sign-in and refreshes the frames once the app becomes visible; 3 runs the owner's StartWork
 * (AuthViewModel: the mine tab's state); 4 prepares the photo of the send screen (PhotoSendViewModel:
 * layout, upload of the original, dithered preview); 5 finds the frame of the send record screen
 * (SearchViewModel).
 */
class ActivityStartCoroutine(
    @JvmField val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (owner as ActivityTracker).host.checkLogin(false)
            3 -> (owner as StartWork).runStartWork()
            4 -> (owner as PhotoSendViewModel).startProcessing()
            5 -> (owner as SearchViewModel).loadDevice()
            else -> throw IllegalStateException("No foreground work of kind $kind")
        }
    }
}
