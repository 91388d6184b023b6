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

class ImageEditViewModel(private val repository: AccountRepository, private val authRepository: AuthRepository, private val fileUploader: FileUploader, private val userPrefs: CoroutineScopeHolder, private val errorResolver: ErrorMessageResolver) : ViewModel() {
  private val _state = MutableStateFlow(PersonalInfoUiState(ImageResponse("", "", "", "", ""), "", "", "", false, false, false, false, false, false))
  @JvmField val uiState = _state.asStateFlow()

  /** The state for Java callers that read it through the getter. */
  fun getUiState() = uiState
  /** The writable state, for the Java lambdas that update it. */
  val mutableState: MutableStateFlow<PersonalInfoUiState> get() = _state
  // The names the profile task of MultiTaskSuspendLambda uses.
  val session: CoroutineScopeHolder get() = userPrefs
  val profileRepository: AccountRepository get() = repository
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
      userPrefs.profileFlow.collectLatest { p -> _state.update { s -> PersonalInfoUiState.copy(s, p, "", "", "", false, false, false, false, false, 1022) } }
    }
  }

  fun saveImage() {
    val current = _state.value
    // No save event while a nickname update is running.
    if (current.isUpdatingNickname) return
    _eventChannel.trySend(PayloadEvent(SaveImageEvent(current.profile.avatar)))
  }

  fun showError(m: String) { if (m.isNotBlank()) _eventChannel.trySend(PayloadEvent(ShowErrorEvent(m))) }

  fun loadOriginalImage(url: String) {
    val s = _state.value
    if (s.isAvatarBusy()) return
    if (url.isBlank()) { showError(errorResolver.getString(R.string.error_original_image_missing)); return }
    viewModelScope.launch {
      // The flag is set inside the coroutine, and both outcomes here or in uploadImage clear it
      // again.
      _state.update { PersonalInfoUiState.copy(it, null, null, null, null, false, false, true, false, false, 895) }
      when (val upload = fileUploader.downloadRemoteToLocal(ImageDownloadParams(url))) {
        is Result.Success -> { fileUploader.updateLocalAvatarSource(upload.data); uploadImage(upload.data) }
        is Result.Failure -> { _state.update { PersonalInfoUiState.copy(it, null, null, null, null, false, false, false, false, false, 895) }; showError(upload.message) }
      }
    }
  }

  suspend fun uploadImage(uri: String) {
    // The downloaded local file is uploaded; its server URL becomes the avatar, applied under the
    // repository lock.
    val uploaded = fileUploader.upload(uri, FileType.IMAGE)
    val url = (uploaded as? Result.Success)?.data?.url
    if (url == null) {
      _state.update { PersonalInfoUiState.copy(it, null, null, null, null, false, false, false, false, false, 895) }
      showError((uploaded as? Result.Failure)?.message.orEmpty())
      return
    }
    when (val result = repository.executeLocked { it.copy(avatar = url) }) {
      is Result.Success -> { _state.update { PersonalInfoUiState.copy(it, null, null, null, null, false, false, false, false, false, 895) }; _eventChannel.send(PayloadEvent(ImageUploadedEvent)) }
      is Result.Failure -> { _state.update { PersonalInfoUiState.copy(it, null, null, null, null, false, false, false, false, false, 895) }; showError(result.message) }
    }
  }

  /** Queues a page event (navigation, dialogs) for the page to handle. */
  fun sendEvent(event: PersonalInfoEvent) { _eventChannel.trySend(event) }

  /** Opens the nickname editor with the current nickname, unless a nickname update is running. */
  fun editNickname() {
    val current = _state.value
    if (current.isUpdatingNickname) return
    _eventChannel.trySend(EditNickname(current.profile.nickname))
  }

  /** Stores [nickname] as the user's nickname, on the server and then locally. */
  fun updateNickname(nickname: String) {
    viewModelScope.launch {
      _state.update { PersonalInfoUiState.copy(it, null, null, null, null, false, false, false, true, false, 767) }
      when (val result = repository.executeLocked { it.copy(nickname = nickname) }) {
        is Result.Success -> _eventChannel.send(NicknameUpdated.INSTANCE)
        is Result.Failure -> showError(result.message)
      }
      _state.update { PersonalInfoUiState.copy(it, null, null, null, null, false, false, false, false, false, 767) }
    }
  }

  /** A preset avatar chosen in the avatar sheet becomes the new avatar. */
  fun updateAvatarFromUrl(url: String) = loadOriginalImage(url)

  /** Ends the session (local only), then sends the user to sign-in. */
  fun logout() {
    val current = _state.value
    if (current.isLoggingOut) return
    viewModelScope.launch {
      _state.update { PersonalInfoUiState.copy(it, null, null, null, null, false, false, false, false, true, 511) }
      when (val result = authRepository.logOut()) {
        is Result.Success -> _eventChannel.send(OpenLogin.INSTANCE)
        is Result.Failure -> showError(result.message.orEmpty())
      }
      _state.update { PersonalInfoUiState.copy(it, null, null, null, null, false, false, false, false, false, 511) }
    }
  }
}
