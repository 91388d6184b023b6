package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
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

    @JvmField val state = MutableStateFlow(SendState())
    @JvmField val uiStateFlow: StateFlow<SendState> = state.asStateFlow()

    private var sendJob: Job? = null

    /** Sends the photo in [state]; any send still running is cancelled first. */
    fun startUpload() {
        sendJob?.cancel()
        state.update { it.copy(status = SendStatus.SENDING, progress = 0, stage = 0, errorMessage = null) }
        sendJob = viewModelScope.launch {
            val creep = launch { creepProgress() }
            val login = loginChecker.checkLogin(false)
            val result = if (login is Result.Failure) login else deviceRepository.sendPhoto(state.value)
            creep.cancel()
            when (result) {
                is Result.Success<*> -> state.update {
                    it.copy(status = SendStatus.SUCCESS, progress = 100, stage = stageFor(100))
                }
                is Result.Failure -> state.update {
                    it.copy(status = SendStatus.FAILED, errorMessage = errorMessageResolver.getErrorMessage(result))
                }
            }
        }
    }

    /**
     * Moves progress up by one at a time while sending, more slowly the further it gets, and
     * never past 95: the rest comes with the result.
     */
    private suspend fun creepProgress() {
        while (kotlinx.coroutines.currentCoroutineContext().isActive) {
            val s = state.value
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
            state.update {
                if (it.status != SendStatus.SENDING) it
                else (it.progress + 1).coerceAtMost(95).let { p -> it.copy(progress = p, stage = stageFor(p)) }
            }
        }
    }

    companion object {
        /**
         * The stage shown for a progress value: 0 connecting to the cloud, 1 processing the image,
         * 2 uploading it, 3 preparing the push, 4 pushing to the frame, 5 refreshing the frame.
         */
        @JvmStatic
        fun stageFor(progress: Int): Int = when {
            progress < 15 -> 0
            progress < 30 -> 1
            progress < 50 -> 2
            progress < 65 -> 3
            progress < 85 -> 4
            else -> 5
        }
    }
}
