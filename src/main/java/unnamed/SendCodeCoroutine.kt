package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Sends the verification code that confirms an account deletion to [account] (the account's
 * e-mail address). While it is sent, isSendingCode is set; once sent, the code sheet is shown
 * ([first]) or the resend is confirmed, and a 60 s countdown starts before a new code may be asked
 * for. A failure is reported as a DeleteAccountError.
 */
class SendCodeCoroutine(
    @JvmField val viewModel: DeleteAccountViewModel,
    @JvmField val account: String,
    @JvmField val first: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow
        state.update { DeleteAccountUiState.copy(it, it.phoneNumber, true, 0, false, 13) }
        when (val result = viewModel.accountRepository.deleteUser(account)) {
            is Result.Success<*> -> {
                state.update { DeleteAccountUiState.copy(it, it.phoneNumber, false, COUNTDOWN_SECONDS, false, 9) }
                viewModel.eventChannel.send(if (first) DeleteAccountShowCode.INSTANCE else DeleteAccountCodeResent.INSTANCE)
                viewModel.countdownJob?.cancel()
                viewModel.countdownJob = scope.launch {
                    while (state.value.remainingSeconds > 0) {
                        delay(1000L)
                        state.update { DeleteAccountUiState.copy(it, it.phoneNumber, false, it.remainingSeconds - 1, false, 11) }
                    }
                }
            }
            is Result.Failure -> {
                state.update { DeleteAccountUiState.copy(it, it.phoneNumber, false, 0, false, 13) }
                viewModel.eventChannel.send(DeleteAccountError(result.message))
            }
        }
    }

    companion object {
        const val COUNTDOWN_SECONDS = 60
    }
}
