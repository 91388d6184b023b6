package unnamed

import android.os.SystemClock
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.Result.Failure
import unnamed.Result.Success

/**
 * 提交请求：进入加载状态，请求结束后保证加载状态至少持续 800ms，
 * 再退出加载状态并发出成功或失败事件
 */
suspend fun retryingLoad(
    owner: Any,
    state: Int,
    account: String,
    code: String
) {
    when (state) {
        // State 0 requires owner to be an AuthViewModel and any other state a DeleteAccountViewModel;
        // otherwise the cast throws ClassCastException.
        0 -> {
            val viewModel = owner as AuthViewModel
            // The start time is taken before the request, so the 800 ms minimum covers the whole
            // call.
            val iterationStartRealtimeMs = SystemClock.elapsedRealtime()
            viewModel.mutableState.update { it.copy(isLoading = true) }
            when (val result = viewModel.authRepository.login(account, code)) {
                is Success -> {
                    // The wait runs before the loading flag clears on both outcomes, so the
                    // indicator shows for at least 800 ms.
                    waitMinimumDuration(iterationStartRealtimeMs)
                    viewModel.mutableState.update { it.copy(isLoading = false) }
                    viewModel.events.emit(AuthSucceeded)
                }

                is Failure -> {
                    waitMinimumDuration(iterationStartRealtimeMs)
                    viewModel.mutableState.update { it.copy(isLoading = false) }
                    viewModel.events.emit(AuthFailed(viewModel.resources.getErrorMessage(result)))
                }
            }
        }

        else -> {
            val viewModel = owner as DeleteAccountViewModel
            val iterationStartRealtimeMs = SystemClock.elapsedRealtime()
            viewModel.mutableState.update { it.copy(isSubmitting = true) }
            val repository = viewModel.accountRepository
            val trimmedAccount = account.trim()
            val trimmedCode = code.trim()
            when (val result = repository.safeCall { repository.verify(trimmedAccount, trimmedCode) }) {
                is Success -> {
                    waitMinimumDuration(iterationStartRealtimeMs)
                    // Stored preferences, the cache, the code input and the countdown are all
                    // reset before VerifySucceeded is emitted, so collectors see the cleared
                    // state.
                    repository.localStore.dataStore.edit { it.clear() }
                    viewModel.localCache.clear()
                    viewModel.code = ""
                    viewModel.countdownJob?.cancel()
                    viewModel.mutableState.update { it.copy(countdownSeconds = 0, isSubmitting = false) }
                    viewModel.eventChannel.send(DeleteAccountDone.INSTANCE)
                }

                is Failure -> {
                    waitMinimumDuration(iterationStartRealtimeMs)
                    viewModel.mutableState.update { it.copy(isSubmitting = false) }
                    viewModel.eventChannel.send(DeleteAccountError(result.message))
                }
            }
        }
    }
}

/**
 * 从 startTimeMs 起不足 800ms 时等待剩余时间
 */
private suspend fun waitMinimumDuration(startTimeMs: Long) {
    // elapsedRealtime is monotonic, so wall-clock changes don't affect the wait. A 300 ms request
    // waits 500 ms more; a 900 ms request doesn't wait.
    val remainingMs = 800L - (SystemClock.elapsedRealtime() - startTimeMs)

    if (remainingMs > 0) {
        delay(remainingMs)
    }
}

/**
 * The coroutine block form of [retryingLoad] that Java callers launch: owner, account, code, the
 * (unused) completion, then the state.
 */
class RetryingLoadCoroutine(
    @JvmField val owner: Any,
    @JvmField val account: String,
    @JvmField val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val state: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = retryingLoad(owner, state, account, code)
}

/** The sign-in with an account and the code sent to it succeeded. */
object AuthSucceeded

/** The sign-in with a code failed; [message] says why. */
class AuthFailed(@JvmField val message: String)

/** Signs in with [account] and the code sent to it. */
private suspend fun AuthRepository.login(account: String, code: String): Result<Unit> = verifyCode(account, code)

/** Runs [block], the repository call of the deletion. */
private suspend fun AccountRepository.safeCall(block: suspend () -> Result<*>): Result<*> = block()

/** Deletes the account: a deactivation token for the code e-mailed to [account], then the deletion. */
@Suppress("UNCHECKED_CAST")
private suspend fun AccountRepository.verify(account: String, code: String): Result<*> =
    fetchCancelCredential(sendEmailCode(this, account, code) as suspend () -> ApiResponse<DeactivateTokenResponse>)

/** The store of the signed-in user's profile, cleared once the account is gone. */
private val AccountRepository.localStore: CoroutineScopeHolder
    get() = scope

/** A copy of the deletion state with the deleting flag and the countdown changed. */
private fun DeleteAccountUiState.copy(
    isSubmitting: Boolean = isDeleting,
    countdownSeconds: Int = remainingSeconds,
): DeleteAccountUiState = DeleteAccountUiState(countdownSeconds, phoneNumber, isSendingCode, isSubmitting)
