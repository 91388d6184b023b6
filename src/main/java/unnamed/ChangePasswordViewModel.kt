package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Changes the signed-in user's password (current and new password, checked by the server).
 * events carries the outcome: PasswordChanged, or the failure message as a String.
 */
class ChangePasswordViewModel(
    private val repository: AuthRepository,
    private val errorResolver: ErrorMessageResolver,
) : ViewModel() {
    private val _uiState = MutableStateFlow(ChangePasswordUiState())
    val uiState: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun changePassword(originalPassword: String, newPassword: String) {
        if (_uiState.value.loading) return
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            val result = repository.logIn(originalPassword, newPassword)
            _uiState.update { it.copy(loading = false) }
            when (result) {
                is Result.Success -> eventChannel.send(PasswordChanged)
                is Result.Failure -> eventChannel.send(result.message.ifBlank { errorResolver.getString(com.inkco.timepouch.R.string.error_operation_failed) })
            }
        }
    }

    /** The password was changed; the sheet closes and the session ends. */
    object PasswordChanged
}
