/*
 * Keeps a home screen's suggestion images and, for each device, its preview pictures and caption,
 * and publishes them as one combined UI state. Login, device lists with missing pictures and calls
 * to refresh() all start a refresh. A refresh checks login, loads up to five random suggestions,
 * then resolves devices lacking a picture: the selected one first, and the rest after a short
 * delay. Resolving searches a device's push records, saves the chosen picture locally and records
 * its caption and previews, marking the id done so that later calls skip it unless forced. Private
 * extensions at the end map the song-named calls onto device repositories.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SuggestionViewModel(
    private val appContainer: AuthRepository,
    private val settingsStore: SyncRepository,
    private val provider: LoginChecker,
    private val navigator: MusicRepository,
    displayPreferences: Navigator,
) : ViewModel() {

    /**
     * refresh() reads this flag to fold a call made during a running refresh into one queued
     * rerun.
     */
    private var refreshing = false // 是否正在刷新。
    /**
     * Set by refresh() during a run and consumed in refreshSuggestions's finally, so any number of
     * calls during one run cause at most one follow-up refresh.
     */
    private var refreshQueued = false // 是否有待合并刷新。
    /**
     * refresh() cancels this job before launching the next one.
     */
    private var refreshJob: Job? = null // 当前刷新任务句柄。
    /**
     * Cleared in resolveEntry's finally only while it still holds that call's id.
     */
    private var resolvingId: String? = null // 当前正在解析的歌曲。

    /**
     * Each non-null value makes the init collector resolve that device without forcing, and
     * resolvePending resolves it before the others.
     */
    @JvmField val queryFlow = MutableStateFlow<String?>(null) // 优先解析的歌曲。
    private val resultsFlow = MutableStateFlow<Map<String, List<PreviewImage>>>(emptyMap()) // 每首歌曲的预览图片。
    private val cacheFlow = MutableStateFlow<Map<String, String>>(emptyMap()) // 每首歌曲的说明文字。
    private val suggestionsFlow = MutableStateFlow<List<PreviewImage>>(emptyList()) // 默认建议图片。
    /**
     * Ids resolved successfully; resolveEntry and resolveAll skip these unless force is set.
     */
    private val resolvedIds = LinkedHashSet<String>() // 已解析的歌曲。

    // The names the delayed-resolve tasks of MultiTaskSuspendLambda use.
    val isActive: Boolean get() = viewModelScope.coroutineContext[Job]?.isActive != false
    val isRefreshing: Boolean get() = refreshing
    /**
     * A null list counts as empty; the cast is unchecked, so wrong element types only fail when
     * resolveAll reads them.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("resolveAllFrom")
    fun resolveAll(entries: List<*>?, force: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { resolveAll(entries.orEmpty() as List<Song>, force) }
    fun resolveOne(entry: DeviceInfo, force: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { resolveEntry(entry, force) }

    /**
     * Nested because the typed combine takes at most five flows; equal states are dropped, and
     * upstream stays collected for 5 seconds after the last subscriber leaves.
     */
    @JvmField val uiState: StateFlow<SuggestionUiState> = combine(
        combine(
            appContainer.sessionStore.isLoggedIn,
            settingsStore.songs(),
            queryFlow,
            resultsFlow,
            cacheFlow
        ) { session, songs, selected, previews, captions ->
            SuggestionUiState(
                isLoggedIn = session,
                songs = songs,
                selectedId = selected,
                previews = previews,
                captions = captions
            )
        },
        suggestionsFlow,
        displayPreferences.photoDirections
    ) { state, defaults, display ->
        state.copy(defaults = defaults, display = display)
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SuggestionUiState())

    /**
     * receiveAsFlow hands each element to only one collector, so effects and requestFlow share the
     * same stream and do not each see every element.
     */
    @JvmField val requestChannel = Channel<Any>(Channel.BUFFERED)
    val requestFlow = requestChannel.receiveAsFlow()

    /** One-off home effects (open sign-in, open device search), for the home page. */
    @JvmField val effects = requestFlow

    init {
        viewModelScope.launch {
            // Every true emission, including the first one, starts a refresh.
            appContainer.sessionStore.isLoggedIn.collect { if (it) refresh() }
        }
        viewModelScope.launch {
            // Each new device list that contains at least one missing picture triggers a refresh,
            // which refresh() may coalesce.
            settingsStore.songs().collect { songs ->
                if (songs.any { CoverState.isMissing(it.coverPath) }) refresh()
            }
        }
        viewModelScope.launch {
            // An id that is not in the current device list is ignored.
            queryFlow.filterNotNull().collect { id ->
                settingsStore.songs().first().firstOrNull { it.id == id }?.let { resolveEntry(it, false) }
            }
        }
    }

    // 加载随机建议图片，不足五张时用内置图片补齐。
    private suspend fun fillDefaultSuggestions() {
        // Requests page 1 with five items; on Failure the previous suggestions stay as they are.
        when (val result = navigator.randomSongs(1, 5)) {
            is Result.Success -> {
                var images = (result.data?.data ?: emptyList())
                    .asSequence()
                    .filter { !it.coverUrl.isNullOrBlank() }
                    .map { PreviewImage(it.id, it.coverUrl.orEmpty(), false) }
                    .toList()
                    .filter { it.url.isNotBlank() }
                    .take(5)
                // For example, three usable covers give needed = 2, so default_1 and default_2 are
                // appended; if there are fewer built-in URLs, the list stays shorter than five.
                if (images.size != 5) {
                    val needed = 5 - images.size
                    val defaults = DemoImages.demoImageUrls.mapIndexed { index, url ->
                        PreviewImage("default_${index + 1}", url.toString(), true)
                    }
                    images = images + defaults.take(needed)
                }
                suggestionsFlow.value = images
            }
            is Result.Failure -> Unit
        }
    }

    // 查询一首歌曲的封面与预览图片并保存。
    private suspend fun resolveEntry(entry: Song, force: Boolean) {
        val id = entry.id.trim()
        // ! and && bind tighter than ||, so a blank id always returns, and a resolved id returns
        // only when force is false.
        if (id.isBlank() || !force && resolvedIds.contains(id)) return
        resolvingId = id
        try {
            when (val result = settingsStore.searchCovers(id, 0, 5)) {
                is Result.Success -> {
                    // Sorting on a Boolean puts hits with a caption (false) first; the stable sort
                    // keeps the search order otherwise.
                    val hits = (result.data ?: emptyList())
                        .asSequence()
                        .filter { !it.coverUrl.isNullOrBlank() }
                        .sortedBy { it.caption.isNullOrBlank() }
                        .toList()
                    val first = hits.firstOrNull()
                    // 没有搜索结果时退回第一张默认图片。
                    val cover = first?.coverUrl?.trim()?.takeIf { it.isNotBlank() }
                        ?: suggestionsFlow.value.firstOrNull()?.url?.trim()
                        ?: ""
                    val caption = first?.caption?.trim() ?: ""
                    appContainer.localDatabase.saveCover(id, cover)
                    cacheFlow.update { it + (id to caption) }
                    // Duplicate URLs are collapsed and at most five previews are kept.
                    var images: List<PreviewImage> = hits.asSequence()
                        .distinctBy { it.coverUrl }
                        .map { PreviewImage(it.id, it.coverUrl.orEmpty(), false) }
                        .take(5)
                        .toList()
                    // Without any hits, a single preview built from the fallback cover is stored,
                    // or none if that is blank.
                    if (images.isEmpty()) {
                        images = cover.takeIf { it.isNotBlank() }
                            ?.let { listOf(PreviewImage("preview_$id", it, false)) }
                            ?: emptyList()
                    }
                    resultsFlow.update { it + (id to images) }
                    // The id is marked only on success, so after a Failure a later call retries
                    // it.
                    resolvedIds.add(id)
                }
                is Result.Failure -> Unit
            }
        } finally {
            if (resolvingId == id) {
                resolvingId = null
            }
        }
    }

    // 逐个解析候选歌曲。
    private suspend fun resolveAll(entries: List<Song>, force: Boolean) {
        for (entry in entries) {
            val id = entry.id.trim()
            // With force, a duplicate id in entries is resolved again each time.
            if (id.isBlank() || !force && resolvedIds.contains(id)) continue
            resolveEntry(entry, force)
        }
    }

    // 刷新建议图片并解析缺少封面的歌曲。
    private suspend fun refreshSuggestions() {
        // Guards against overlapping runs; refresh() queues instead of relying on this check.
        if (refreshing) return
        refreshing = true
        try {
            // Early returns still pass through finally, so a queued refresh still runs.
            if (!appContainer.sessionStore.isLoggedIn.first()) return
            // A failed library refresh ends the run before the suggestions or covers are touched.
            when (provider.refreshLibrary(true)) {
                is Result.Failure -> return
                is Result.Success -> fillDefaultSuggestions()
            }
            // A snapshot of the devices whose picture counts as missing right now.
            val pending = settingsStore.songs().first().filterTo(ArrayList()) { CoverState.isMissing(it.coverPath) }
            if (pending.isEmpty()) return
            resolvePending(pending)
        } finally {
            refreshing = false
            if (refreshQueued) {
                refreshQueued = false
                refresh()
            }
        }
    }

    // 先解析选中的（或第一首）歌曲，稍后再解析其余歌曲。
    private suspend fun resolvePending(entries: ArrayList<Song>) {
        if (entries.isEmpty()) return
        val preferred = queryFlow.value
        // For example, with entries [a, b, c] and b selected, b is resolved now and a and c
        // follow; with no selection, or a selection not in the list, a comes first.
        val firstId = preferred?.takeIf { id -> entries.any { it.id == id } } ?: entries.first().id
        entries.firstOrNull { it.id == firstId }?.let { resolveEntry(it, true) }
        val rest = entries.filterTo(ArrayList()) { it.id != firstId }
        // Pauses 450 ms after the preferred device before resolving the rest.
        delay(450)
        resolveAll(rest, true)
    }

    /** Runs one refresh and returns when it is done (DateFormatContinuation is its state frame). */
    suspend fun run() = refreshSuggestions()

    /** 触发刷新；正在刷新时合并为一次后续刷新。 */
    fun refresh() {
        // Calls made during a refresh only set the queue flag.
        if (refreshing) {
            refreshQueued = true
            return
        }
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { refreshSuggestions() }
    }

    companion object {
        /**
         * All three patterns use the default locale.
         */
        @JvmField val DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd")
    }
}

/** The songs of this screen are the user's devices (frames). */
private typealias Song = DeviceInfo

/**
 * These aliases let the view model use song names for the device repository calls.
 */
private fun SyncRepository.songs() = getDevicesFlow()

/**
 * A device's cover is its picture URL.
 */
private val DeviceInfo.coverPath: String? get() = pictureUrl

private suspend fun MusicRepository.randomSongs(page: Int, pageSize: Int) = getSongPage(page, pageSize)

private suspend fun LoginChecker.refreshLibrary(force: Boolean) = checkLogin(force)

/** One hit of a device's push-record search: the record id, its picture URL and caption. */
private class CoverHit(val id: String, val coverUrl: String?, val caption: String?)

// Searches the push records of the device [id] (found by its serial) for its pictures, one page at a time.
private suspend fun SyncRepository.searchCovers(id: String, page: Int, pageSize: Int): Result<List<CoverHit>> =
    when (val result = AppUtils.runSuspendForResult { api.getPushRecordsPage(songs().first().firstOrNull { it.id == id }?.deviceId ?: id, null, page, pageSize) }) {
        is Result.Success -> Result.Success(result.message, ((result.data as? DevicePhotoResponse)?.content.orEmpty()).mapNotNull {
            // Elements that are not JSON objects are dropped.
            val o = it as? kotlinx.serialization.json.JsonObject ?: return@mapNotNull null
            // A JSON null yields null rather than the text "null"; a missing key also yields null.
            fun text(key: String) = (o[key] as? kotlinx.serialization.json.JsonPrimitive)?.takeUnless { p -> p is kotlinx.serialization.json.JsonNull }?.content
            // A record without an id gets an empty id.
            CoverHit(text("id").orEmpty(), text("imageUrl"), text("caption"))
        })
        is Result.Failure -> result
    }

// Stores [cover] as the picture of the device [id].
private suspend fun LocalDatabase.saveCover(id: String, cover: String) = update { list ->
    list.map { d ->
        if (d.id != id) d else DeviceInfo(
            d.id, d.deviceId, d.name, d.typeId, d.typeName, d.battery, d.onlineState, cover, d.permission,
            d.typeDescription, d.typeConfig, d.protocolTypes, d.tenantId, d.photoResolution, d.address, d.members,
        )
    }
}
