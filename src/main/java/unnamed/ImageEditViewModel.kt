package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.inkco.timepouch.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImageEditViewModel(private val repository: AccountRepository, private val authRepository: AuthRepository, private val fileUploader: FileUploader, private val userPrefs: CoroutineScopeAdapter, private val errorResolver: ErrorMessageResolver) : ViewModel() {
  private val _state = MutableStateFlow(PersonalInfoUiState(ImageResponse("", "", "", "", ""), "", "", "", false, false, false, false, false, false))
  val uiState = _state.asStateFlow()
  /**
   * The buffer holds five events: trySend drops an event when it is full, while send in
   * uploadImage waits for room.
   */
  private val _eventChannel = Channel<Any>(5)
  val events = _eventChannel.receiveAsFlow()

  init {
    viewModelScope.launch {
      // Keeps uiState.profile in step with storage, including the write made by executeLocked
      // after an upload.
      userPrefs.profileFlow.collectLatest { p -> _state.update { s -> s.copy(profile = p) } }
    }
  }

  fun saveImage() {
    val current = _state.value
    // No save event while a nickname update is running.
    if (current.isUpdatingNickname) return
    _eventChannel.trySend(SaveImageEvent(current.profile.avatar))
  }

  fun showError(m: String) { if (m.isNotBlank()) _eventChannel.trySend(ShowErrorEvent(m)) }

  fun loadOriginalImage(url: String) {
    val s = _state.value
    if (s.isAvatarBusy()) return
    if (url.isBlank()) { showError(errorResolver.getString(R.string.error_original_image_missing)); return }
    viewModelScope.launch {
      // The flag is set inside the coroutine, and both outcomes here or in uploadImage clear it
      // again.
      _state.update { it.copy(isUpdatingAvatar = true) }
      when (val upload = fileUploader.downloadRemoteToLocal(ImageDownloadParams(url))) {
        is Success -> { fileUploader.updateLocalAvatarSource(upload.value); uploadImage(upload.value) }
        is Failure -> { _state.update { it.copy(isUpdatingAvatar = false) }; showError(upload.message) }
      }
    }
  }

  suspend fun uploadImage(uri: String) {
    // The downloaded local path becomes the avatar, applied under the repository lock.
    when (val result = repository.executeLocked { it.copy(avatar = uri) }) {
      is Success -> { _state.update { it.copy(isUpdatingAvatar = false) }; _eventChannel.send(ImageUploadedEvent) }
      is Failure -> { _state.update { it.copy(isUpdatingAvatar = false) }; showError(result.message) }
    }
  }
}
