package unnamed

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

class AlbumViewModel(
    private val repository: MusicRepository,
    private val scope: AccountRepository,
    authRepository: AuthRepository,
    private val tagResolver: PageGrouper
) : ViewModel() {
    private val _uiState = MutableStateFlow(AlbumUiState())
    val state: StateFlow<AlbumUiState> = _uiState.asStateFlow()

    val albumFlow = authRepository.session.isLoginState.map {
        Unit
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Events are buffered until collected, and each one goes to a single collector.
     */
    private val eventChannel = Channel<AlbumEvent>(capacity = Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    private var query = ""
    private var pageLimit = 1
    /**
     * This starts as true, so loadMore does nothing until a search reaches a page that is not the
     * last.
     */
    private var isEndReached = true
    private val pendingActions = mutableMapOf<String, AlbumSyncData>()

    private var loaded = false
    private var hasPendingChanges = false

    private var loadJob: Job? = null
    private var syncJob: Job? = null
    private var searchJob: Job? = null
    private var prefetchJob: Job? = null
    private var titleJob: Job? = null
    private var recommendJob: Job? = null
    private var cleanupJob: Job? = null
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
    }

    fun refresh() {
        // Once started, a refresh never runs again for this ViewModel, because loaded is set
        // before any request completes.
        if (loaded) return
        if (loadJob?.isActive == true) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loaded = true

            val defaultResult = async { refreshDefaultPhotos() }

            val searchResult = async { searchPhotos() }

            // Both requests run concurrently, and hasError is set if either reports false.
            val statusError = !defaultResult.await() || !searchResult.await()

            _uiState.update {
                it.copy(
                    isLoading = false,
                    hasError = statusError
                )
            }
        }
    }

    fun loadMore() {
        val state = _uiState.value
        if (query.isBlank() ||
            state.isLoading ||
            state.isLoadingMore ||
            isEndReached
        ) {
            return
        }
        if (syncJob?.isActive == true) return
        syncJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoadingMore = true) }
            // The next searchPhotos reloads every page up to the new limit.
            pageLimit++
            searchPhotos()
            _uiState.update { it.copy(isLoadingMore = false) }
        }
    }

    fun search(raw: String, limit: Int?) {
        val text = raw.trim()
        if (text.isBlank()) {
            return
        } else if (searchJob?.isActive != true) {
            searchJob = viewModelScope.launch {
                query = text
                // A given limit replaces the page count to reload. A null limit keeps the current
                // one.
                if (limit != null) pageLimit = limit
                searchPhotos()
            }
        }
    }

    private suspend fun resolveQuery(): String {
        return scope.store.accountState.first().currentQuery.trim()
    }

    private suspend fun refreshDefaultPhotos(): Boolean {
        val albumDefaultRecommend = buildDefaultAlbum()

        val albumWithStats = attachCounts(listOf(albumDefaultRecommend)).first()

        val currentState = _uiState.value
        // Only an existing DEFAULT entry is replaced. If the list has none, nothing is added.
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
        // A blank query falls back to the account's current query and stores it, so later pages
        // use the same filter.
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
            val response = repository.searchAlbums(filter, page, pageSize)

            val success = when (response) {
                is ApiResult.CompositeFeature.Failure -> return false
                is ApiResult.CompositeFeature.Success -> response.action
            }

            // Any failed or empty page aborts the whole search and leaves the state, pageLimit and
            // isEndReached unchanged.
            if (success == null) return false

            val albumsInPage = success.items.map { it.toAlbum() }
            val statisticEnriched = attachCounts(albumsInPage)
            pagesFetched = page
            imageSearchResult = imageSearchResult.plus(statisticEnriched)
            isSearchCompleted = success.isLastPage

            if (isSearchCompleted) break
        }

        pageLimit = pagesFetched
        isEndReached = isSearchCompleted

        val currentState = _uiState.value
        // All USER_CREATED entries are replaced by the fresh result, while DEFAULT and other
        // entries keep their place.
        val updatedList = currentState.albums.filter {
            it.type != AlbumType.USER_CREATED
        }.toMutableList()

        // distinctBy keeps the first occurrence of each albumId across pages.
        updatedList.addAll(imageSearchResult.distinctBy { it.albumId })

        val processedList = applyPendingActions(updatedList)

        _uiState.value = currentState.copy(
            albums = processedList,
            hasMore = !isEndReached
        )

        return true
    }

    private fun applyPendingActions(list: List<AlbumUiModel>): List<AlbumUiModel> {
        if (pendingActions.isEmpty()) return list

        val removeKey = mutableSetOf<String>()

        // Only the first matching pending action is applied to each album. Applied actions are
        // dropped, and unmatched ones stay for a later list update.
        val mapResult = list.map { album ->
            val actionToApply = pendingActions.values.firstOrNull { action ->
                album.shouldApplyAction(action)
            }

            if (actionToApply != null) {
                removeKey.add(actionToApply.getAlbumKey())

                album.copy(
                    title = if (actionToApply.albumType == AlbumType.USER_CREATED)
                        actionToApply.albumName
                    else
                        album.title,
                    photoCount = actionToApply.photoCount,
                    coverUrls = actionToApply.coverUrls
                )
            } else {
                album
            }
        }

        removeKey.forEach { pendingActions.remove(it) }
        return mapResult
    }

    private fun PlaylistItem.toAlbum(): AlbumUiModel {
        val id = this.id
        val name = this.name
        // Negative counts are clamped to 0, and only the first 3 non-blank cover URLs are kept.
        val photoCount = this.photoCount.coerceAtLeast(0)
        val coverUrlsList =
            this.coverUrls
        val coverUrls = coverUrlsList
            .asSequence()
            .map { it }
            .filter { it.isNotBlank() }
            .take(3)
            .toList()

        return AlbumUiModel(
            albumId = id,
            title = name,
            photoCount = photoCount,
            coverUrls = coverUrls,
            type = AlbumType.USER_CREATED,
            groupCount = 0
        )
    }

    private suspend fun buildDefaultAlbum(): AlbumUiModel {
        if (query.isBlank()) {
            return AlbumUiModel(
                albumId = "default_album",
                title = "default_album_name",
                photoCount = 0,
                coverUrls = emptyList(),
                type = AlbumType.DEFAULT,
                groupCount = 0
            )
        }

        val titles = mutableListOf<String>()
        var page = 1

        while (true) {
            val response = repository.songPage(page, 20)

            val isContinue = when (response) {
                is ApiResult.CompositeFeature.Success -> {
                    val body = response.action ?: break
                    val items = body.items

                    for (item in items) {
                        val title = (item.coverUrl).trim()
                        if (title.isBlank()) continue
                        titles.add(title)
                    }

                    // Titles gathered before a failure or null body are kept. photoCount counts
                    // the non-blank covers, not the items. For pages of 20 and 5 items with 3
                    // blank covers, it is 22.
                    !body.isLastPage && items.isNotEmpty()
                }

                is ApiResult.CompositeFeature.Failure -> {
                    break
                }
            }

            if (!isContinue) {
                break
            }

            page++
        }

        return AlbumUiModel(
            albumId = "default_album",
            title = "default_album_name",
            photoCount = titles.size,
            coverUrls = titles.take(3),
            type = AlbumType.DEFAULT,
            groupCount = 0
        )
    }

    private suspend fun buildRecommendedAlbum(): AlbumUiModel {
        val titles = mutableListOf<String>()
        var page = 1
        while (true) {
            val response = repository.albumSongPage(page, 20)

            val shouldContinue = when (response) {
                is ApiResult.CompositeFeature.Failure -> {
                    break
                }

                is ApiResult.CompositeFeature.Success -> {
                    val body = response.action ?: break
                    val items = body.items
                    for (item in items) {
                        val title = item.coverUrl.trim()

                        if (title.isBlank()) {
                            continue
                        }

                        titles.add(title)
                    }

                    // Here true means stop. That happens on the last page, an empty page, a null
                    // body or a failure.
                    body.isLastPage || items.isEmpty()
                }
            }

            if (shouldContinue) {
                break
            }
            page++
        }

        return AlbumUiModel(
            albumId = "system_recommendation",
            title = "system_album_name",
            photoCount = titles.size,
            coverUrls = titles.take(3),
            type = AlbumType.SYSTEM_RECOMMENDATION,
            groupCount = 0
        )
    }

    private suspend fun attachCounts(albums: List<AlbumUiModel>): List<AlbumUiModel> {
        val tagSupply = albums.map { it.albumId }
        // One grouping call covers all albums. Ids missing from the result get 0.
        val pageGroups2 = tagResolver.groupPagesByIndex(tagSupply, maxItems = 12)

        return albums.map { album ->
            album.copy(groupCount = pageGroups2[album.albumId] ?: 0)
        }
    }

    private fun AlbumUiModel.shouldApplyAction(action: AlbumSyncData): Boolean =
        when (action.albumType) {
            // A DEFAULT action matches any DEFAULT album regardless of albumId.
            AlbumType.DEFAULT -> this.type == AlbumType.DEFAULT
            // A SYSTEM_RECOMMENDATION action never matches, so it is never consumed here.
            AlbumType.SYSTEM_RECOMMENDATION -> false
            AlbumType.USER_CREATED -> {
                this.type == AlbumType.USER_CREATED && this.albumId == action.albumId
            }
        }

    private suspend fun apiSuccessData(
        query: String,
        content: List<String>
    ): Boolean? {
        return when (repository.apiResult(query, content)) {
            is ApiResult.CompositeFeature.Success -> {
                true
            }

            is ApiResult.CompositeFeature.Failure -> {
                false
            }
        }
    }

    private suspend fun saveAlbum(
        oldName: String,
        targetName: String,
        success: List<String>
    ): Boolean? {

        // The target call runs only after the call on oldName succeeds.
        when (repository.apiResult(oldName, success)) {
            is ApiResult.CompositeFeature.Failure -> {
                return false
            }

            is ApiResult.CompositeFeature.Success -> {
            }
        }

        when (repository.albumPlaylist(targetName, success)) {
            is ApiResult.CompositeFeature.Success -> {
                return true
            }

            is ApiResult.CompositeFeature.Failure -> {
            }
        }

        // Put the items back into the original album when the target rejects them.
        repository.albumPlaylist(oldName, success)

        return false
    }
}
