package unnamed

import androidx.lifecycle.ViewModel
import com.inkco.timepouch.R
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The nullable Job3 slots and the navigator are never set or read in the code shown here.
 */
class PouchManagerViewModel(
    val repository: MusicRepository,
    val database: SyncRepository,
    val imageStore: FileUploader,
    val resources: ErrorMessageResolver
) : ViewModel() {
    var searchResults: Job3? = null
    var folders: Job3? = null
    var pouches: Job3? = null
    var selection: Job3? = null
    var photos: Job3? = null
    var navigator: AlbumType? = null

    val uiState = MutableStateFlow(AlbumDetailUiState())
    val uiStateMapper = uiState.asStateFlow()
    /**
     * The buffered channel lets send() return without waiting for a collector until the buffer
     * fills. receiveAsFlow hands each event to one collector only.
     */
    val eventChannel = Channel<ResultEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    var searchText = ""

    /**
     * Blank input and a failed call both return without an event. A ResultEvent(true) is sent only
     * when the profile also loads.
     */
    suspend fun signIn(userName: String, entry: String) {
        val trimmedName = userName.trim()
        val trimmedEntry = entry.trim()
        if (trimmedName.isBlank() || trimmedEntry.isBlank()) return

        val result = repository.searchAlbums(trimmedName, listOf(trimmedEntry))
        when (result) {
            is Success -> {
                if (loadProfile(trimmedName)) {
                    eventChannel.send(ResultEvent(true))
                }
            }
            is Failure2 -> return
        }
    }

    suspend fun createPouch(source: String, width: Int, height: Int): String? {
        // A blank source or a zero or negative size returns null before any request is sent.
        if (source.isBlank() || width <= 0 || height <= 0) return null

        val template = TemplateLayouts.build(
            TemplateRequest(
                name = source, width = width, height = height, normalWidth = width, normalHeight = height
            )
        )
        val content = template.content
        val unnamed = resources.getString(R.string.template_unnamed)
        // The title is the localized "unnamed" label, an underscore, then 12 digits for the year
        // down to the minute. Two pouches created in the same minute get the same title.
        val title = "${unnamed}_${LocalDateTime.now().format(compactFormatter)}"
        val config = template.config
        val createdAt = LocalDateTime.now().format(displayFormatter)
        val request = VisionTemplateCreateRequest(width, height, content, title, config, source, createdAt)

        val result = AppUtils.runSuspendForResult { database.createAlbumTemplate(request) }
        return when (result) {
            is Success -> {
                // A missing or blank templateId counts as failure and returns null, the same as
                // Failure2.
                result.value?.templateId?.trim()?.takeIf { it.isNotBlank() }
            }
            is Failure2 -> null
        }
    }

    suspend fun deletePouches(ids: List<String>): Boolean {
        if (ids.isEmpty()) return false
        val numericIds = ids.mapNotNull(String::toLongOrNull)
        // Every id has to be numeric, otherwise nothing is deleted.
        if (numericIds.isEmpty() || numericIds.size != ids.size) return false
        val result: ApiResult<*> = if (numericIds.isEmpty()) {
            Failure2(code = ErrorCode.INVALID_INPUT)
        } else {
            AppUtils.runSuspendForResult { repository.softDeleteSongs(numericIds) }
        }
        return when (result) {
            is Success -> true
            is Failure2 -> false
        }
    }

    suspend fun addMembers(userName: String, members: List<String>): Boolean {
        val trimmedName = userName.trim()
        // Blank names and empty member lists are rejected locally and report false.
        if (trimmedName.isBlank() || members.isEmpty()) return false
        val result = repository.searchSongs(trimmedName, members)
        return when (result) {
            is Success -> true
            is Failure2 -> false
        }
    }

    fun clearSelection() {
        val state = uiState.value
        // If nothing is selected, the state is not rewritten.
        if (state.isSelecting || state.selectedIds.isNotEmpty()) {
            uiState.value = state.copy(
                isSelecting = false,
                selectedIds = emptySet()
            )
        }
    }

    // Fetches pages of 40 until the last one; a failed page aborts without touching the state.
    suspend fun loadAllPages(): Boolean {
        var page = 1
        val pageSize = 40
        val items = mutableListOf<Photo>()
        while (true) {
            val result = repository.getSongPage(page, pageSize)
            when (result) {
                is Success -> {
                    val pageData = result.value ?: break
                    items.addAll(pageData.items.map { Photo(id = it.id, name = it.name.trim()) })
                    if (pageData.hasMore || pageData.items.isEmpty()) break
                    page++
                }
                is Failure2 -> return false
            }
        }
        uiState.value = uiState.value.copy(uaCount = items, isLoading = false, openAlbumId = null)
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
                is Success -> {
                    // A null page ends the loop and keeps the items collected so far.
                    val pageData = result.value ?: break
                    items.addAll(pageData.items.map { Photo(id = it.id, name = it.name.trim()) })
                    if (pageData.hasMore || pageData.items.isEmpty()) break
                    page++
                }
                is Failure2 -> break
            }
        }
        // Whatever was gathered replaces the list, even after a failed page, and loading ends.
        uiState.value = uiState.value.copy(uaCount = items, isLoading = false, openAlbumId = null)
    }

    suspend fun loadProfile(userName: String): Boolean {
        return when (val result = repository.lookupUser(userName)) {
            is Success -> {
                val profile = result.value
                // A missing profile empties the list and reports false. A failed lookup only
                // clears the loading flag and keeps the current list.
                if (profile != null) {
                    val state = uiState.value
                    uiState.value = state.copy(
                        taCount = profile.name,
                        uaCount = profile.templates.map { Photo(id = it.id, name = it.name.trim()) },
                        isLoading = false,
                        openAlbumId = null
                    )
                    true
                } else {
                    uiState.value = uiState.value.copy(uaCount = emptyList(), isLoading = false, openAlbumId = null)
                    false
                }
            }
            is Failure2 -> {
                uiState.value = uiState.value.copy(isLoading = false)
                false
            }
        }
    }

    fun removeItems(ids: List<String>) {
        if (ids.isEmpty()) return
        // A hash set keeps each lookup constant time while filtering the list.
        val set = ids.toHashSet()
        val state = uiState.value
        val remaining = state.uaCount.filterNot { it.id in set }
        // Removing items also leaves selection mode and clears the selection.
        uiState.value = state.copy(uaCount = remaining, isSelecting = false, selectedIds = emptySet())
    }

    suspend fun recognizeText(path: String): String? {
        val file = File(path)
        // Missing paths, directories and empty files return null without an upload.
        return if (!file.exists() || !file.isFile || file.length() <= 0) null
        else when (val result = imageStore.uploadFile(path, UploadType.IMAGE)) {
            is Success -> {
                // Recognized text that is blank after trimming is treated as no result.
                result.value?.text?.trim()?.takeIf { it.isNotBlank() }
            }
            is Failure2 -> null
        }
    }

    companion object {
        /**
         * DateTimeFormatter is immutable and thread-safe, so both instances are shared.
         */
        val compactFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm")
        val displayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
