/*
 * Builds and keeps the album list of one screen: a default album, a system recommendation album
 * and the user's own albums, all published through one StateFlow of AlbumUiState. Loads run in
 * viewModelScope. The user's albums come from a paged search that reloads every page up to
 * pageLimit. The default album and the recommendation album are built by walking every page of
 * their song lists. Changes reported by album pages wait in pendingActions and are applied each
 * time the list is rebuilt, and colours come from the app preferences. One-off navigation, toast
 * and move/copy results go out through a buffered channel.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes scope and tagResolver, although none of the methods shown here reads them. The
 * authRepository supplies both the session store and the preferences store.
 */
class AlbumViewModel(
    internal val repository: MusicRepository,
    private val scope: AccountRepository,
    authRepository: AuthRepository,
    private val tagResolver: PageGrouper
) : ViewModel() {
    /**
     * Every rebuild reads this value, edits a copy and writes it back, so the other album kinds
     * keep their place when only one kind is refreshed.
     */
    internal val _uiState = MutableStateFlow(AlbumUiState())
    val state: StateFlow<AlbumUiState> = _uiState.asStateFlow()

    // The names the album tasks of MultiTaskSuspendLambda use.
    val uiState: MutableStateFlow<AlbumUiState> get() = _uiState
    /**
     * Read-only alias of repository, under the name those tasks expect.
     */
    val albumRepository: MusicRepository get() = repository
    /** The user id the album search filters by. */
    var cursor: String?
        get() = query
        set(value) { query = value.orEmpty() }
    /**
     * Alias of pageLimit, the number of search pages that searchPhotos reloads.
     */
    var page: Int
        get() = pageLimit
        set(value) { pageLimit = value }
    /**
     * Inverted alias of isEndReached, so setting hasMore to false marks the last page as reached.
     */
    var hasMore: Boolean
        get() = !isEndReached
        set(value) { isEndReached = !value }
    /**
     * These three expose resolveQuery, searchPhotos and refreshDefaultPhotos to callers that hold
     * a raw Continuation rather than a coroutine.
     */
    fun fetchCursor(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { resolveQuery() }
    fun loadUserAlbums(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { searchPhotos() }
    fun loadRecommendedAlbums(continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { refreshDefaultPhotos() }

    /** true for a guest (no session), false once signed in; null until known. */
    val albumFlow: StateFlow<Boolean?> = authRepository.sessionStore.session.map {
        // A blank or missing access token counts as a guest. WhileSubscribed(5_000) keeps the
        // session flow collected for five seconds after the last collector leaves.
        it.accessToken.isNullOrBlank()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val sessions = authRepository.sessionStore

    /** The app's preferences, which keep each album's colour ("album_color_" and the album id). */
    private val colorStore = authRepository.localDatabase.store

    /**
     * BUFFERED keeps events sent before the screen starts collecting, up to the buffer size.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<AlbumEvent>(capacity = Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The user id that searchPhotos filters by. When it is blank, searchPhotos fills it from the
     * session.
     */
    private var query = ""
    private var pageLimit = 1
    /**
     * Starts true, so loadMore does nothing until a search has reported that more pages exist.
     */
    internal var isEndReached = true
    /**
     * Keyed by getAlbumKey, so a newer change for the same album replaces an older one. An entry
     * is removed only once some album in a rebuilt list matches it.
     */
    internal val pendingActions = mutableMapOf<String, AlbumSyncData>()

    /** The latest change each album got from a photo screen (by album key), as that screen recorded it. */
    @JvmField val syncedAlbums = StateStore(emptyMap<String, AlbumSyncData>())

    /**
     * Set inside the load coroutine and cleared by reload. While it is true, refresh returns at
     * once.
     */
    internal var loaded = false
    internal var hasPendingChanges = false

    private var loadJob: Job? = null
    private var syncJob: Job? = null
    private var searchJob: Job? = null
    @JvmField var prefetchJob: Job? = null
    private var titleJob: Job? = null
    @JvmField var recommendJob: Job? = null
    @JvmField var cleanupJob: Job? = null
    private var reloadJob: Job? = null

    sealed class AlbumEvent {
        data class ShowToast(val messageResId: Int) : AlbumEvent()
        data class ShowToastText(val message: String) : AlbumEvent()
        data class NavigateToAlbum(
            val id: String,
            val type: AlbumType,
            val name: String?,
            val searchQuery: String?,
            val currentCount: Int?
        ) : AlbumEvent()

        /** A move or copy ended; the pages close back to the album list. */
        data class OperationFinished(val success: Boolean) : AlbumEvent()
    }

    /**
     * Loads only once per reload. It also returns while an earlier load is still running, so two
     * loads never write the list at the same time.
     */
    fun refresh() {
        if (loaded) return
        if (loadJob?.isActive == true) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loaded = true
            // The first load builds the whole list: the default and recommended albums, then the
            // user's own.
            if (_uiState.value.albums.isEmpty()) {
                query = resolveQuery()
                resourceLoadCoroutine(this)
                return@launch
            }

            // On later loads the default album and the user's albums reload in parallel, and each
            // replaces only its own kind of entry in the list.
            val defaultResult = async { refreshDefaultPhotos() }

            val searchResult = async { searchPhotos() }

            // The error flag is set when either step reports false. refreshDefaultPhotos always
            // returns true, so in practice only a failed or empty search sets it.
            val statusError = !defaultResult.await() || !searchResult.await()

            _uiState.update {
                it.copy(
                    isLoading = false,
                    hasError = statusError
                )
            }
        }
    }

    /** The steps of a full load (resourceLoadCoroutine), under the names it calls them. */
    internal suspend fun loadPrimaryAlbum() = buildDefaultAlbum()
    internal suspend fun loadSecondaryAlbum() = buildRecommendedAlbum()
    /**
     * Loads only the first page of ten for the session's user id, without touching query or
     * pageLimit.
     */
    internal suspend fun loadAlbumPage() = repository.getPlaylistPage(resolveQuery(), 1, 10)
    internal fun toAlbumEntry(item: Any?) = (item as PlaylistItem).toAlbum()
    internal suspend fun loadAlbumResources(albums: List<AlbumUiModel>) = attachCounts(albums)
    internal var hasLoadedOnce: Boolean
        get() = loaded
        set(value) { loaded = value }

    /** True once every pending change found its album (none waits any more). */
    internal fun flushPendingChanges(): Boolean = pendingActions.isEmpty()

    /** Loads the list again, after an album page changed an album. */
    fun reload() {
        // Clearing the flag first lets refresh pass its guard. It still returns if a load is
        // already running.
        loaded = false
        refresh()
    }

    fun loadMore() {
        val state = _uiState.value
        // Paging needs a known user id, no load in flight and a last page not yet reached.
        if (query.isBlank() ||
            state.isLoading ||
            state.isLoadingMore ||
            isEndReached
        ) {
            return
        }
        // A second call while a page is loading is dropped, so pageLimit grows by one per finished
        // request.
        if (syncJob?.isActive == true) return
        syncJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoadingMore = true) }
            // searchPhotos reloads pages 1..pageLimit. For example, going from 2 to 3 fetches
            // pages 1, 2 and 3. If page 2 turns out to be the last, pageLimit falls back to 2.
            pageLimit++
            searchPhotos()
            _uiState.update { it.copy(isLoadingMore = false) }
        }
    }

    /**
     * Blank input is ignored. A new search cancels the one still running, so only the latest text
     * writes the list.
     */
    fun search(raw: String, limit: Int?) {
        val text = raw.trim()
        if (text.isBlank()) {
            return
        } else {
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                query = text
                // A given limit replaces the page count. Null keeps the current count, so the
                // search reloads as many pages as were already shown.
                if (limit != null) pageLimit = limit
                searchPhotos()
            }
        }
    }

    internal suspend fun resolveQuery(): String {
        return sessions.session.first().userId.orEmpty().trim()
    }

    /**
     * Replaces only DEFAULT entries. When the list holds no DEFAULT album, nothing is added, and
     * the pending changes still run over the list.
     */
    private suspend fun refreshDefaultPhotos(): Boolean {
        val albumDefaultRecommend = buildDefaultAlbum()

        val albumWithStats = attachCounts(listOf(albumDefaultRecommend)).first()

        val currentState = _uiState.value
        val updatedList = currentState.albums.map { album ->
            if (album.type == AlbumType.DEFAULT) {
                albumWithStats
            } else {
                album
            }
        }

        val finalList = applyPendingActions(updatedList)

        _uiState.value = currentState.copy(albums = finalList)

        return true
    }

    private suspend fun searchPhotos(): Boolean {
        // A blank query falls back to the session's user id and stores it, so later loadMore calls
        // have a filter.
        val filter = query.trim().ifEmpty { resolveQuery().also { query = it } }
        if (filter.isBlank()) {
            return false
        }

        var imageSearchResult: List<AlbumUiModel> = emptyList()
        var isSearchCompleted = false
        var pagesFetched = 1

        val pageSize = 10
        val isNextPage = pageLimit.coerceAtLeast(1)

        // Reloads every page up to the current limit, stopping at the last page.
        for (page in 1..isNextPage) {
            val response = repository.getPlaylistPage(filter, page, pageSize)

            // A failure or a null body on any page returns false before the state is touched,
            // which keeps the current list as it was.
            val success = when (response) {
                is Result.Failure -> return false
                is Result.Success -> response.data
            }

            if (success == null) return false

            val albumsInPage = success.data.map { it.toAlbum() }
            val statisticEnriched = attachCounts(albumsInPage)
            pagesFetched = page
            imageSearchResult = imageSearchResult.plus(statisticEnriched)
            // current >= pages marks the last page. isSearchCompleted stays false when the loop
            // stops at pageLimit first.
            isSearchCompleted = success.current >= success.pages

            if (isSearchCompleted) break
        }

        // Records how many pages were really read, so a later loadMore continues from the last
        // page that exists.
        pageLimit = pagesFetched
        isEndReached = isSearchCompleted

        val currentState = _uiState.value
        // All user albums are swapped for the new result while the default and recommendation
        // entries keep their order ahead of it. The result is de-duplicated by id, since the same
        // album can show up on two pages.
        val updatedList = currentState.albums.filter {
            it.type != AlbumType.USER_CREATED
        }.toMutableList()

        updatedList.addAll(imageSearchResult.distinctBy { it.id })

        val processedList = applyPendingActions(updatedList)

        _uiState.value = currentState.copy(
            albums = processedList,
            hasMore = !isEndReached
        )

        return true
    }

    /**
     * Each album takes the first pending change that matches it. Keys are removed only after the
     * whole list is mapped, so one DEFAULT change reaches every DEFAULT album. A change that
     * matches nothing stays for a later list. A SYSTEM_RECOMMENDATION change never matches, so it
     * is never removed.
     */
    internal fun applyPendingActions(list: List<AlbumUiModel>): List<AlbumUiModel> {
        if (pendingActions.isEmpty()) return list

        val removeKey = mutableSetOf<String>()

        val mapResult = list.map { album ->
            val actionToApply = pendingActions.values.firstOrNull { action ->
                album.shouldApplyAction(action)
            }

            if (actionToApply != null) {
                removeKey.add(actionToApply.getAlbumKey())

                AlbumUiModel.`copy$default`(
                    album,
                    if (actionToApply.albumType == TopicSource.USER_CREATED)
                        actionToApply.albumName
                    else
                        album.name,
                    actionToApply.photoCount,
                    actionToApply.coverUrls,
                    0,
                    32
                )
            } else {
                album
            }
        }

        removeKey.forEach { pendingActions.remove(it) }
        return mapResult
    }

    internal fun PlaylistItem.toAlbum(): AlbumUiModel {
        val id = this.id
        val name = this.name
        // images lists the album's photo URLs, comma separated; only the first 3 non-blank ones
        // become covers.
        val coverUrlsList =
            (this.images ?: this.cover ?: "").split(',')
        val photoCount = coverUrlsList.count { it.isNotBlank() }
        val coverUrls = coverUrlsList
            .asSequence()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .take(3)
            .toList()

        // A missing or non-numeric colour becomes 0, which attachCounts treats as having no colour
        // of its own.
        return AlbumUiModel(id, name, photoCount, coverUrls, AlbumType.USER_CREATED, this.colour?.toIntOrNull() ?: 0)
    }

    internal suspend fun buildDefaultAlbum(): AlbumUiModel {
        // Without a user id, a placeholder default album is returned with no request made.
        if (query.isBlank()) {
            return AlbumUiModel("default_album", "default_album_name", 0, emptyList<String>(), AlbumType.DEFAULT, 0)
        }

        val titles = mutableListOf<String>()
        var page = 1

        while (true) {
            // Walks 20-item pages while current < pages and the page is not empty. A failure stops
            // the walk and keeps what was collected so far.
            val response = repository.getSongPage(page, 20)

            val isContinue = when (response) {
                is Result.Success -> {
                    val body = response.data
                    val items = body.data

                    for (item in items) {
                        val title = (item.coverUrl).trim()
                        if (title.isBlank()) continue
                        titles.add(title)
                    }

                    body.current < body.pages && items.isNotEmpty()
                }

                is Result.Failure -> {
                    break
                }
            }

            if (!isContinue) {
                break
            }

            page++
        }

        // The count is every non-blank coverUrl across all the pages read. Only the first three
        // are kept as covers.
        return AlbumUiModel("default_album", "default_album_name", titles.size, titles.take(3), AlbumType.DEFAULT, 0)
    }

    internal suspend fun buildRecommendedAlbum(): AlbumUiModel {
        val titles = mutableListOf<String>()
        var page = 1
        while (true) {
            val response = repository.getAlbumSongPage(page, 20)

            val shouldContinue = when (response) {
                is Result.Failure -> {
                    break
                }

                is Result.Success -> {
                    val body = response.data
                    val items = body.data
                    for (item in items) {
                        val title = item.coverUrl.trim()

                        if (title.isBlank()) {
                            continue
                        }

                        titles.add(title)
                    }

                    // The flag is true once the last page is reached or a page comes back empty,
                    // and a true flag ends the loop below.
                    body.current >= body.pages || items.isEmpty()
                }
            }

            if (shouldContinue) {
                break
            }
            page++
        }

        return AlbumUiModel("system_recommendation", "system_album_name", titles.size, titles.take(3), AlbumType.SYSTEM_RECOMMENDATION, 0)
    }

    /**
     * Only albums with colorIndex 0 are looked up, all in a single preferences edit. An album
     * whose id gets no entry in colors keeps 0.
     */
    suspend fun attachCounts(albums: List<AlbumUiModel>): List<AlbumUiModel> {
        // An album without a colour of its own gets its stored one, or one of the 12 picked and stored now.
        val colors = LinkedHashMap<String, Int>()
        val uncoloured = albums.filter { it.colorIndex == 0 }.map { it.id }
        if (uncoloured.isNotEmpty()) colorStore.edit { SuspendTaskContinuation(0, null, uncoloured, colors, 12).invoke(it) }
        return albums.map { album ->
            if (album.colorIndex != 0) album
            else AlbumUiModel.`copy$default`(album, null, 0, null, colors[album.id] ?: 0, 14)
        }
    }

    /**
     * A DEFAULT change matches any DEFAULT album, while a user change needs the same id.
     */
    private fun AlbumUiModel.shouldApplyAction(action: AlbumSyncData): Boolean =
        when (action.albumType) {
            TopicSource.DEFAULT -> this.type == AlbumType.DEFAULT
            TopicSource.SYSTEM_RECOMMENDATION -> false
            TopicSource.USER_CREATED -> {
                this.type == AlbumType.USER_CREATED && this.id == action.albumId
            }
        }

    /**
     * Returns true on success and false on failure, and never null.
     */
    suspend fun apiSuccessData(
        query: String,
        content: List<String>
    ): Boolean? {
        return when (repository.searchSongs(query, content)) {
            is Result.Success -> {
                true
            }

            is Result.Failure -> {
                false
            }
        }
    }

    /**
     * First removes the given ids from the old album, using a lambda that subtracts them from its
     * list, then adds them to the target. If the add fails, they are added back to the old album
     * and false is returned, even when that restore succeeds.
     */
    suspend fun saveAlbum(
        oldName: String,
        targetName: String,
        success: List<String>
    ): Boolean? {

        when (repository.searchWithFilter(oldName) { ids -> ids - success.toSet() }) {
            is Result.Failure -> {
                return false
            }

            is Result.Success -> {
            }
        }

        when (repository.searchSongs(targetName, success)) {
            is Result.Success -> {
                return true
            }

            is Result.Failure -> {
            }
        }

        // Put the items back into the original album when the target rejects them.
        repository.searchSongs(oldName, success)

        return false
    }

    /** Opens an album of the list by id (after creating it, for example). */
    fun openAlbum(id: String, searchQuery: String?) {
        // If the id is not in the list yet, the event carries USER_CREATED and null name and
        // count.
        val album = _uiState.value.albums.firstOrNull { it.id == id }
        // send is a suspend call, so it runs in a coroutine. With the buffered channel it does not
        // wait for a collector.
        viewModelScope.launch {
            eventChannel.send(
                AlbumEvent.NavigateToAlbum(id, album?.type ?: AlbumType.USER_CREATED, album?.name, searchQuery, album?.photoCount)
            )
        }
    }

    /**
     * Creates an album with this name and colour, reloads the list and hands the new album's id to
     * onCreated.
     */
    @JvmOverloads
    fun createAlbum(name: String, colorIndex: Int, onCreated: ((String) -> Unit)? = null) {
        val title = name.trim()
        if (title.isBlank()) return
        viewModelScope.launch {
            // Only the title varies. The other request fields are fixed values.
            val request = SongRequestParams("DEFAULT", "", emptyList(), "", false, title, "DEFAULT", "RANDOM", 60, emptyList(), emptyList())
            val created = AppUtils.runSuspendForResult { repository.api.createAlbum(request) }
            if (created is Result.Failure) {
                // A failure shows the server's message, and no reload or callback happens.
                eventChannel.send(AlbumEvent.ShowToastText(created.message.ifBlank { "" }))
                return@launch
            }
            searchPhotos()
            // The new album is found by name after the reload. With two user albums of that title,
            // the last one in the list is taken. If none is found, no colour is saved and
            // onCreated is not called.
            val album = _uiState.value.albums.lastOrNull { it.type == AlbumType.USER_CREATED && it.name == title }
            if (album != null) {
                @Suppress("UNCHECKED_CAST")
                colorStore.edit(MultiTaskSuspendLambda(colorIndex, null, album.id) as suspend (MutablePreferences) -> Unit)
                // The list entry is updated only when the reload produced a different colour than
                // the one chosen.
                if (album.colorIndex != colorIndex) {
                    _uiState.update { state ->
                        state.copy(albums = state.albums.map {
                            if (it.id == album.id) AlbumUiModel.`copy$default`(it, null, 0, null, colorIndex, 14) else it
                        })
                    }
                }
                onCreated?.invoke(album.id)
            }
        }
    }

    /** Applies a change an album page reported (name, count, covers) to the list. */
    fun applySync(data: AlbumSyncData) {
        // The change is kept before it is applied, so if no album matches yet, the next rebuild
        // applies it.
        pendingActions[data.getAlbumKey()] = data
        _uiState.update { it.copy(albums = applyPendingActions(it.albums)) }
    }

    /** Moves the templates from the source album to the target; ends with OperationFinished. */
    suspend fun moveTemplates(sourceAlbumId: String, targetAlbumId: String, templateIds: List<String>) {
        _uiState.update { it.copy(isLoading = true) }
        // finally clears isLoading even when the move throws or is cancelled. In that case no
        // OperationFinished event is sent.
        val success = try {
            saveAlbum(sourceAlbumId, targetAlbumId, templateIds) == true
        } finally {
            _uiState.update { it.copy(isLoading = false) }
        }
        // The user albums are reloaded only after a successful move, so their counts and covers
        // reflect it.
        if (success) searchPhotos()
        eventChannel.send(AlbumEvent.OperationFinished(success))
    }

    /** Copies the templates into the target album; ends with OperationFinished. */
    suspend fun copyTemplates(targetAlbumId: String, templateIds: List<String>) {
        _uiState.update { it.copy(isLoading = true) }
        val success = try {
            apiSuccessData(targetAlbumId, templateIds) == true
        } finally {
            _uiState.update { it.copy(isLoading = false) }
        }
        // As with a move, a failed copy leaves the list unchanged and only reports the failure.
        if (success) searchPhotos()
        eventChannel.send(AlbumEvent.OperationFinished(success))
    }
}
