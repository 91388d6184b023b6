/*
 * Backs a photo-picking screen. It loads album lists and their photos from dataSource, caches each
 * album's list in albumCache and mirrors the selected album's list into uiStateFlow. Picking a
 * photo either reuses a history id directly or creates a remote template sized to the device, then
 * writes the resulting id back into the state. uiStateFlow is the only mutable state, and every
 * step updates it by copying. The device width and height must already be in the state before
 * beginEdit is called, or only an error is shown.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.inkco.timepouch.R
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 管理相册列表、照片选择与模板创建的 ViewModel。
 */
class PhotoPouchViewModel(
    val dataSource: MusicRepository,
    val settings: AccountRepository,
    val dispatcher: SyncRepository,
    val imageLoader: FileUploader,
    val storage: ImageProcessor,
    val eventTracker: ImageLoader,
    val preferences: Navigator,
    val resourceProvider: ErrorMessageResolver,
) : BaseViewModel() {
    /**
     * Single writable source of the screen state; every method replaces it with a copy rather than
     * mutating fields.
     */
    val uiStateFlow = MutableStateFlow(
        HomeUiState(
            "", "", "", 0, 0, "", "", "", emptyList(), null, null, "", null, null, null,
            0f, 0f, 0f, 0f, false, false, false, null, emptyList(), "DEFAULT", false,
        )
    )

    /**
     * Read-only view of uiStateFlow, so observers cannot write the state.
     */
    val uiStateHolder = uiStateFlow.asStateFlow()

    /** The state as the photo select screen observes it. */
    @JvmField val uiState = UiStateRef(uiStateHolder)

    /**
     * Running template-preparation coroutine; beginEdit cancels it before starting another, so a
     * slower earlier job cannot overwrite the newer selection's templateId.
     */
    var captureJob: Job? = null

    /** Set once the screen has put its arguments in the state and started its loads. */
    @JvmField var started = false

    /** The name of the photo the screen was opened with (null: none). */
    @JvmField var initialCaption: String? = null

    /** The load of the albums, then of the selected album's photos (the latest one started). */
    @JvmField var loadJob: Job? = null

    /** The preparing of the photo the screen was opened with. */
    @JvmField var detailJob: Job? = null

    /** The load of the default album's photos. */
    @JvmField var defaultsJob: Job? = null

    /**
     * Photo name to select once a list arrives; cleared by selectPendingItem only when that list
     * is non-empty.
     */
    var pendingSelection: String? = null

    /**
     * Album id to built list, kept in insertion order; a refresh overwrites the entry for the same
     * id.
     */
    val albumCache = LinkedHashMap<String, LabelGroup>()

    /**
     * Records that Label.fromRemote turns into null are dropped, so the result can be shorter than
     * the input.
     */
    fun toAlbumItems(records: List<Any?>, source: PhotoSource): List<Label> {
        return records
            .mapNotNull { Label.fromRemote(it, source) }
    }

    /**
     * Tops the list up to five entries with demo images. For example, 3 items need 2, giving ids
     * __default_photo_1 and __default_photo_2. Fewer are added if demoImageUrls holds fewer than
     * needed.
     */
    fun padWithDefaultPhotos(items: List<Label>):
            List<Label> {
        if (items.size >= 5) return items
        val needed = 5 - items.size
        return items + DemoImages.demoImageUrls
            .take(needed)
            .mapIndexed { index, url ->
                Label(
                    source = PhotoSource.DEFAULT,
                    id = "__default_photo_${index + 1}",
                    name = url as String,
                    path = url,
                )
            }
    }

    fun defaultAlbums(): List<AlbumItem> =
        listOf(
            AlbumItem("DEFAULT", "default_album_name", TopicSource.DEFAULT),
            AlbumItem("SYSTEM_RECOMMENDATION", "system_album_name", TopicSource.SYSTEM_RECOMMENDATION),
        )

    /**
     * Puts ProfileItem at the head of every album list except the system recommendation album. A
     * default album with 3 records therefore becomes ProfileItem plus 5 labels.
     */
    fun buildAlbumList(
        type: TopicSource,
        items: List<Label>,
    ): List<Any> =
        buildList {
            if (type != TopicSource.SYSTEM_RECOMMENDATION) {
                add(ProfileItem)
            }
            addAll(items)
        }

    /**
     * Collects all history pages, 50 at a time. It stops on null data, a last-page flag, an empty
     * page, a failure, or once the reported page count is reached. With pages = 3 it fetches 1, 2
     * and 3 and stops there. A count of 0 leaves only the other exits, and a failure returns what
     * was gathered so far.
     */
    suspend fun loadAllPages(): List<Any?> {
        val records = mutableListOf<Any?>()
        var page = 1
        while (true) {
            val result = dataSource.getSongPage(page, 50)
            when (result) {
                is Result.Success -> {
                    val songPage = result.data ?: break
                    records.addAll(songPage.data)
                    if (songPage.isLastPage || songPage.data.isEmpty()) break
                    if (songPage.pages in 1..page) break
                    page += 1
                }

                is Result.Failure -> break
            }
        }
        return records
    }

    /**
     * Same paging and stop rules as loadAllPages, applied to the album song endpoint.
     */
    suspend fun loadAllRecent(): List<Any?> {
        val records = mutableListOf<Any?>()
        var page = 1
        while (true) {
            val result = dataSource.getAlbumSongPage(page, 50)
            when (result) {
                is Result.Success -> {
                    val recentPage = result.data ?: break
                    records.addAll(recentPage.data)
                    if (recentPage.isLastPage || recentPage.data.isEmpty()) break
                    if (recentPage.pages in 1..page) break
                    page += 1
                }

                is Result.Failure -> break
            }
        }
        return records
    }

    /**
     * Pages through playlists matching the keyword, 20 per page, with no page-count exit. It trims
     * ids and names, skips blank ids, and keeps the first album for each repeated id.
     */
    suspend fun searchAlbums(keyword: String): List<AlbumItem> {
        val collected = mutableListOf<AlbumItem>()
        var page = 1
        while (true) {
            val result = dataSource.getPlaylistPage(
                name = keyword,
                page = page,
                pageSize = 20,
            )
            when (result) {
                is Result.Success -> {
                    val playlistPage = result.data ?: break
                    collected += playlistPage.data
                        .mapNotNull { album ->
                            album.id.trim().takeIf(String::isNotBlank)?.let {
                                AlbumItem(
                                    id = it,
                                    name = album.name.trim(),
                                    type = TopicSource.USER_CREATED
                                )
                            }
                        }
                    if (playlistPage.isLastPage || playlistPage.data.isEmpty()) break
                    page += 1
                }

                is Result.Failure -> break
            }
        }
        return collected.distinctBy(AlbumItem::id)
    }

    /**
     * Single request; both a failure and a missing detail give an empty list.
     */
    suspend fun loadAlbumPhotos(albumId: String): List<Any?> {
        val result = dataSource.getAlbumDetail(albumId)
        return when (result) {
            is Result.Success -> result.data?.templates ?: emptyList()
            is Result.Failure -> emptyList()
        }
    }

    /**
     * 上传图片文件并返回其地址。
     */
    suspend fun readImageText(path: String): String? {
        val file = File(path)
        // Missing paths, directories and zero-length files are rejected before any upload is
        // attempted.
        if (!file.exists() || !file.isFile || file.length() <= 0L) return null
        val result = imageLoader.upload(path, FileType.IMAGE)
        val uploaded = when (result) {
            is Result.Success -> result.data
            is Result.Failure -> null
        }
        // A blank or whitespace-only url counts as no result.
        return uploaded?.url?.trim()?.takeIf(String::isNotBlank)
    }

    /**
     * 创建远端作品并返回标识。
     */
    suspend fun createEntry(
        path: String,
        width: Int,
        height: Int,
    ): String? {
        // Blank paths and non-positive sizes return null without building or sending anything.
        if (path.isBlank() || width <= 0 || height <= 0) return null

        val template = TemplateLayouts.build(TemplateRequest(path, width, height, width, height, 0f, 0f, 0, 480))
        // The title is the localized unnamed label plus a minute-resolution stamp in yyyyMMddHHmm
        // form.
        val title = "${resourceProvider.getString(R.string.template_unnamed)}_${LocalDateTime.now().format(
            compactTimestampFormatter
        )}"
        val request = VisionTemplateCreateRequest(
            width,
            height,
            template.content,
            title,
            template.config,
            path,
            LocalDateTime.now().format(displayTimestampFormatter),
        )
        val createResult = AppUtils.runSuspendForResult {
            dispatcher.api.createVisionTemplate(request)
        }
        // Only a non-blank trimmed template id counts as success; anything else gives null.
        return when (createResult) {
            is Result.Success -> (createResult.data as VisionTemplateCreateResponse?)
                ?.templateId
                ?.trim()
                ?.takeIf(String::isNotBlank)

            is Result.Failure -> null
        }
    }

    /**
     * 刷新相册数据并缓存，若为当前选中相册则同步界面列表。
     */
    suspend fun refreshAlbum(album: AlbumItem) {
        // Default albums load every history page and are padded to five. System recommendations
        // get no photos, and user albums load their own templates.
        val photos = when (album.type) {
            TopicSource.DEFAULT -> padWithDefaultPhotos(toAlbumItems(loadAllPages(), PhotoSource.HISTORY))
            TopicSource.SYSTEM_RECOMMENDATION -> emptyList()
            TopicSource.USER_CREATED -> toAlbumItems(loadAlbumPhotos(album.id), PhotoSource.HISTORY)
        }
        val currentList = buildAlbumList(album.type, photos)
        albumCache[album.id] = LabelGroup(items = currentList, data = photos)

        val latest = uiStateFlow.value
        // The cache is always updated, but the visible list changes only if this album is still
        // selected once loading ends, so a late load for another album cannot replace the shown
        // list.
        if (latest.selectedAlbum == album.id) {
            uiStateFlow.value = latest.copy(
                data = currentList,
                pageLoading = false,
            )
        }
    }

    /**
     * 选中待定名称对应的作品（找不到则选第一个），并清除待定名称。
     */
    fun selectPendingItem(items: List<Label>) {
        // Returning here keeps pendingSelection for a later, non-empty list.
        if (items.isEmpty()) return
        val targetName = pendingSelection
        val selected = if (targetName != null) {
            items.firstOrNull { it.name == targetName } ?: items.firstOrNull()
        } else items.firstOrNull()
        if (selected != null) selectPhoto(selected)
        pendingSelection = null
    }

    /**
     * 选择作品并开始编辑。
     */
    fun selectPhoto(item: Label) {
        beginEdit(item.source, item.id, item.name, item.path)
    }

    /**
     * 校验设备分辨率后启动编辑任务。
     */
    fun beginEdit(
        source: PhotoSource,
        targetId: String,
        name: String,
        path: String,
    ) {
        val state = uiStateFlow.value
        // Template creation needs the device size, so a zero or negative width or height stops
        // here with only an error message set.
        if (state.width <= 0 || state.height <= 0) {
            uiStateFlow.value = state.copy(
                errorMessage = resourceProvider.getString(R.string.error_device_resolution_invalid),
            )
            return
        }
        captureJob?.cancel()
        // Clears the previous template, item and crop, and raises editVisible while the id is
        // being prepared.
        uiStateFlow.value =
            state.copy(
                uploadStatus = name,
                selectedSource = source,
                localPath = path.trim(),
                selectedTargetId = targetId,
                selectedItem = null,
                templateId = null,
                cropLeft = 0f,
                cropTop = 0f,
                cropRight = 0f,
                cropBottom = 0f,
                editVisible = true,
                errorMessage = null,
            )
        // History photos already have a remote id and are used directly; other sources get a new
        // template sized from the state read above. A failed creation writes templateId = null and
        // still lowers editVisible.
        captureJob = viewModelScope.launch {
            val entryId = if (source == PhotoSource.HISTORY) {
                targetId
            } else {
                createEntry(path.trim(), state.width, state.height)
            }
            uiStateFlow.value = uiStateFlow.value.copy(
                templateId = entryId,
                editVisible = false,
            )
        }
    }

    companion object {
        /**
         * Minute-precision stamp used in generated template titles.
         */
        @JvmField val compactTimestampFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm")

        /**
         * Second-precision stamp sent with the template create request.
         */
        val displayTimestampFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
