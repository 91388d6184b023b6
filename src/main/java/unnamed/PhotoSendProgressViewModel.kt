package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Sends one photo to a frame and reports its progress. The fragment puts the photo in [state]
 * and then calls [startUpload]; retry calls [startUpload] again. Kotlin, since the repositories
 * suspend.
 */
class PhotoSendProgressViewModel(
    @JvmField val accountRepository: AccountRepository,
    @JvmField val deviceRepository: SyncRepository,
    @JvmField val loginChecker: LoginChecker,
    @JvmField val errorMessageResolver: ErrorMessageResolver,
) : ViewModel() {

    /** Set by the fragment once it has started the upload, so a new view does not start it again. */
    @JvmField var progressJob = false

    /** Holds a SendState; the fragment puts the photo in it. */
    @JvmField val state = MutableState(SendState())
    @Suppress("UNCHECKED_CAST")
    @JvmField val uiStateFlow: StateFlow<SendState> = (state as MutableStateFlow<SendState>).asStateFlow()

    private var sendJob: Job? = null

    /** The state under the name the progress task of MultiTaskSuspendLambda uses. */
    val _uiState: MutableState get() = state

    /** Sends the photo in [state]; any send still running is cancelled first. */
    fun startUpload() {
        sendJob?.cancel()
        update { it.copy(status = SendStatus.SENDING, progress = 0, stage = PhotoSendEvent.CONNECTING_CLOUD, errorMessage = null) }
        sendJob = viewModelScope.launch {
            val creep = launch { pollUploadProgress() }
            val login = loginChecker.checkLogin(false)
            val result = if (login is Result.Failure) login else deviceRepository.sendPhoto(uiStateFlow.value, loginChecker.session.sessionStore.session.first().userId.orEmpty())
            creep.cancel()
            when (result) {
                is Result.Success<*> -> update {
                    it.copy(status = SendStatus.SUCCESS, progress = 100, stage = stageFor(100))
                }
                is Result.Failure -> update {
                    it.copy(status = SendStatus.FAILED, errorMessage = errorMessageResolver.getErrorMessage(result))
                }
            }
        }
    }

    /**
     * Moves progress up by one at a time while sending, more slowly the further it gets, and
     * never past 95: the rest comes with the result.
     */
    suspend fun pollUploadProgress() {
        while (kotlinx.coroutines.currentCoroutineContext().isActive) {
            val s = uiStateFlow.value
            if (s.status != SendStatus.SENDING || s.progress >= 95) return
            delay(
                when (s.progress) {
                    in 0..14 -> 55L
                    in 15..29 -> 70L
                    in 30..49 -> 85L
                    in 50..64 -> 100L
                    in 65..84 -> 130L
                    else -> 200L
                }
            )
            update {
                if (it.status != SendStatus.SENDING) it
                else (it.progress + 1).coerceAtMost(95).let { p -> it.copy(progress = p, stage = stageFor(p)) }
            }
        }
    }

    /** Replaces the state by change(state), retrying until no other update came in between. */
    private inline fun update(change: (SendState) -> SendState) {
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, change(current as SendState))) return
        }
    }

    companion object {
        /**
         * The stage shown for a progress value: connecting to the cloud, processing the image,
         * uploading it, preparing the push, pushing to the frame, refreshing the frame.
         */
        @JvmStatic
        fun stageFor(progress: Int): PhotoSendEvent = when {
            progress < 15 -> PhotoSendEvent.CONNECTING_CLOUD
            progress < 30 -> PhotoSendEvent.PROCESSING_IMAGE
            progress < 50 -> PhotoSendEvent.UPLOADING_IMAGE
            progress < 65 -> PhotoSendEvent.PREPARING_PUSH
            progress < 85 -> PhotoSendEvent.PUSHING_DEVICE
            else -> PhotoSendEvent.REFRESHING_FRAME
        }
    }
}
