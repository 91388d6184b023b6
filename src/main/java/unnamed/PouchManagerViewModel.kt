/*
 * A view model for an album detail page. It keeps the page state in uiState and reports outcomes
 * through two buffered channels, eventChannel for ResultEvent and _events for AlbumDetailEvent,
 * each read as a flow whose elements go to one collector. The load functions fill photos from the
 * repository, and reload picks among them by album type. The selection and removal functions
 * rewrite the selection fields of the same state. The other suspend functions wrap single server
 * calls and reduce their Result to a Boolean or a nullable string, returning early on blank or
 * empty input. Every state write copies the current value, so fields a call does not touch are
 * kept.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.inkco.timepouch.R
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The nullable Job slots and the navigator are never set or read in the code shown here.
 */
class PouchManagerViewModel(
    val repository: MusicRepository,
    val database: SyncRepository,
    val imageStore: FileUploader,
    val resources: ErrorMessageResolver
) : ViewModel() {
    var searchResults: Job? = null
    var folders: Job? = null
    var pouches: Job? = null
    var selection: Job? = null
    var photos: Job? = null

    // The names the album detail tasks of MultiTaskSuspendLambda use.
    val albumRepository: MusicRepository get() = repository
    /**
     * applyJob reads and writes the photos slot, so setting either one changes both.
     */
    var applyJob: Job?
        get() = photos
        set(value) { photos = value }
    /**
     * events returns the same channel as _events, so a send through either reaches the collectors
     * of effects.
     */
    val events: Channel<AlbumDetailEvent> get() = _events
    var navigator: AlbumType? = null

    @JvmField val uiState = MutableStateFlow(AlbumDetailUiState())
    /**
     * A read-only view of the same flow as uiState, so it sees every write made to uiState.
     */
    val uiStateMapper = uiState.asStateFlow()
    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills.
     */
    val eventChannel = Channel<ResultEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    var searchText = ""

    /** The album the page shows, and the job loading it. */
    @JvmField var currentAlbumId: String? = null
    @JvmField var currentAlbumType: AlbumType? = null
    @JvmField var loadJob: Job? = null
    @JvmField var renameJob: Job? = null

    /** One-off effects of the detail page, each handed to one collector. */
    val _events = Channel<AlbumDetailEvent>(Channel.BUFFERED)
    @JvmField val effects = _events.receiveAsFlow()

    /** Loads the photos of the current album again, as its type needs. */
    suspend fun reload() {
        val state = uiState.value
        // A null albumType is treated as DEFAULT, so a page without a type loads all pages.
        when (state.albumType ?: AlbumType.DEFAULT) {
            AlbumType.DEFAULT, AlbumType.ALL -> loadAllPages()
            AlbumType.SYSTEM_RECOMMENDATION, AlbumType.RECENT -> loadAllAlbums()
            // For user-created albums the albumId is passed straight to loadProfile, which fetches
            // the album detail.
            AlbumType.USER_CREATED -> loadProfile(state.albumId)
        }
    }

    suspend fun signIn(userName: String, entry: String) {
        val trimmedName = userName.trim()
        val trimmedEntry = entry.trim()
        // Both inputs are trimmed first. If either is blank, no request is made and no event is
        // sent.
        if (trimmedName.isBlank() || trimmedEntry.isBlank()) return

        val result = repository.searchAlbums(trimmedName, listOf(trimmedEntry))
        when (result) {
            is Result.Success -> {
                // ResultEvent(true) is sent only when both the search and loadProfile succeed. A
                // failure sends nothing.
                if (loadProfile(trimmedName)) {
                    eventChannel.send(ResultEvent(true))
                }
            }
            is Result.Failure -> return
        }
    }

    suspend fun createPouch(source: String, width: Int, height: Int): String? {
        // Blank source or a non-positive size returns null before any template is built.
        if (source.isBlank() || width <= 0 || height <= 0) return null

        val template = TemplateLayouts.build(
            TemplateRequest(
                name = source, width = width, height = height, normalWidth = width, normalHeight = height
            )
        )
        val content = template.content
        val unnamed = resources.getString(R.string.template_unnamed)
        // The title is the localized unnamed label, an underscore and the current time to the
        // minute in twelve digits, in the pattern yyyyMMddHHmm.
        val title = "${unnamed}_${LocalDateTime.now().format(compactFormatter)}"
        val config = template.config
        val createdAt = LocalDateTime.now().format(displayFormatter)
        val request = VisionTemplateCreateRequest(width, height, content, title, config, source, createdAt)

        // The title and createdAt are each computed from their own now() call.
        val result = runSuspendForResult { database.api.createVisionTemplate(request) }
        return when (result) {
            is Result.Success -> {
                // A missing or blank templateId counts as failure and returns null, the same as
                // a Failure.
                result.data?.templateId?.trim()?.takeIf { it.isNotBlank() }
            }
            is Result.Failure -> null
        }
    }

    suspend fun deletePouches(ids: List<String>): Boolean {
        if (ids.isEmpty()) return false
        val numericIds = ids.mapNotNull(String::toLongOrNull)
        // Every id has to be numeric, otherwise nothing is deleted.
        if (numericIds.isEmpty() || numericIds.size != ids.size) return false
        val result: Result<*> = if (numericIds.isEmpty()) {
            Result.Failure(errorCode = ErrorCode.INVALID_INPUT)
        } else {
            AppUtils.runSuspendForResult { repository.api.deleteTemplates(numericIds) }
        }
        return when (result) {
            is Result.Success -> true
            is Result.Failure -> false
        }
    }

    suspend fun addMembers(userName: String, members: List<String>): Boolean {
        val trimmedName = userName.trim()
        if (trimmedName.isBlank() || members.isEmpty()) return false
        val result = repository.searchSongs(trimmedName, members)
        return when (result) {
            is Result.Success -> true
            is Result.Failure -> false
        }
    }

    /** Takes the photos out of the album with this id (they stay among the user's photos). */
    suspend fun removeMembers(albumId: String, members: List<String>): Boolean {
        if (albumId.isBlank() || members.isEmpty()) return false
        // The lambda given to searchWithFilter subtracts the members from the ids it receives.
        // Only a Success result counts as done.
        return repository.searchWithFilter(albumId) { ids -> ids - members.toSet() } is Result.Success
    }

    /** Starts selecting photos, with none selected yet. */
    fun enterSelectionMode() {
        val state = uiState.value
        // Does nothing if selection is already on or there are no photos to select.
        if (!state.isSelecting && state.photos.isNotEmpty()) {
            uiState.value = state.copy(isSelecting = true, selectedPhotoIds = emptySet())
        }
    }

    /** Deletes the current user-created album; the page closes once the server removed it. */
    fun deleteAlbum() {
        val state = uiState.value
        // Only a user-created album with a non-blank id can be deleted.
        if (state.albumType != AlbumType.USER_CREATED || state.albumId.isBlank()) return
        viewModelScope.launch {
            // isDeleting is raised inside the coroutine, and the finally block clears it even if
            // the call throws or the coroutine is cancelled.
            uiState.value = uiState.value.copy(isDeleting = true)
            val result = try {
                AppUtils.runSuspendForResult { repository.api.deleteAlbum(state.albumId) }
            } finally {
                uiState.value = uiState.value.copy(isDeleting = false)
            }
            if (result is Result.Success) {
                _events.send(AlbumDismissEvent)
            }
        }
    }

    fun clearSelection() {
        val state = uiState.value
        // Writes only when there is something to clear, so an already idle state is left as it is.
        if (state.isSelecting || state.selectedPhotoIds.isNotEmpty()) {
            uiState.value = state.copy(
                isSelecting = false,
                selectedPhotoIds = emptySet()
            )
        }
    }

    // Fetches pages of 40 until the last one; a failed page aborts without touching the state.
    suspend fun loadAllPages(): Boolean {
        var page = 1
        val pageSize = 40
        val items = mutableListOf<Photo>()
        // Pages are fetched one at a time from 1. If the server reports pages = 3, pages 1, 2 and
        // 3 are fetched, and the loop stops when current reaches 3. An empty page also ends it.
        while (true) {
            val result = repository.getSongPage(page, pageSize)
            when (result) {
                is Result.Success -> {
                    // Null page data ends the loop as if it were the last page, and the photos
                    // gathered so far are still stored.
                    val pageData = result.data ?: break
                    items.addAll(pageData.data.map { Photo(id = it.id, name = it.coverUrl.trim()) })
                    if (pageData.current >= pageData.pages || pageData.data.isEmpty()) break
                    page++
                }
                is Result.Failure -> return false
            }
        }
        // Marks the page as loaded and clears openAlbumId along with replacing the photos.
        uiState.value = uiState.value.copy(photos = items, isLoading = false, openAlbumId = null, hasLoaded = true)
        return true
    }

    // Fetches pages of 40 until the last one; a failed page keeps what was loaded so far.
    suspend fun loadAllAlbums() {
        var page = 1
        val pageSize = 40
        val items = mutableListOf<Photo>()
        while (true) {
            val result = repository.getAlbumSongPage(page, pageSize)
            when (result) {
                is Result.Success -> {
                    val pageData = result.data ?: break
                    items.addAll(pageData.data.map { Photo(id = it.id, name = it.coverUrl.trim()) })
                    if (pageData.current >= pageData.pages || pageData.data.isEmpty()) break
                    page++
                }
                is Result.Failure -> break
            }
        }
        uiState.value = uiState.value.copy(photos = items, isLoading = false, openAlbumId = null, hasLoaded = true)
    }

    suspend fun loadProfile(userName: String): Boolean {
        // The argument goes straight to getAlbumDetail. reload passes the album id, while signIn
        // passes the trimmed user name.
        return when (val result = repository.getAlbumDetail(userName)) {
            is Result.Success -> {
                val profile = result.data
                if (profile != null) {
                    val state = uiState.value
                    uiState.value = state.copy(
                        albumName = profile.name,
                        photos = (profile.templates as List<RawItem>).map { Photo(id = it.id, name = it.coverUrl.trim()) },
                        isLoading = false,
                        openAlbumId = null,
                        hasLoaded = true
                    )
                    true
                } else {
                    // A successful response without data empties the photos and reports false.
                    uiState.value = uiState.value.copy(photos = emptyList(), isLoading = false, openAlbumId = null, hasLoaded = true)
                    false
                }
            }
            is Result.Failure -> {
                // On failure only the loading flags change, so the previous photos and album name
                // stay on screen.
                uiState.value = uiState.value.copy(isLoading = false, hasLoaded = true)
                false
            }
        }
    }

    fun removeItems(ids: List<String>) {
        if (ids.isEmpty()) return
        // A hash set keeps each membership check constant-time. The removal also leaves selection
        // mode.
        val set = ids.toHashSet()
        val state = uiState.value
        val remaining = state.photos.filterNot { it.id in set }
        uiState.value = state.copy(photos = remaining, isSelecting = false, selectedPhotoIds = emptySet())
    }

    suspend fun recognizeText(path: String): String? {
        val file = File(path)
        // The path must name an existing, non-empty regular file before anything is uploaded. The
        // result is the trimmed URL of the upload, or null if that URL is missing or blank.
        return if (!file.exists() || !file.isFile || file.length() <= 0) null
        else when (val result = imageStore.upload(path, FileType.IMAGE)) {
            is Result.Success -> {
                result.data?.url?.trim()?.takeIf { it.isNotBlank() }
            }
            is Result.Failure -> null
        }
    }

    companion object {
        /**
         * Both formatters are shared by every instance. compactFormatter builds template titles
         * and displayFormatter builds the createdAt stamp.
         */
        @JvmField val compactFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm")
        @JvmField val displayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
