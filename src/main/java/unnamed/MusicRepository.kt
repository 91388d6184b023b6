package unnamed

import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class MusicRepository(
    val api: VisionTemplateApi
) {
    suspend fun getSongPage(
        page: Int,
        pageSize: Int
    ): ApiResult<PageResponse<RawItem>> {
        // A null body still counts as success and gives an empty page with zero totals, not an
        // error.
        val result = runSuspendForResult {
            api.getSongPage(
                page = page,
                pageSize = pageSize
            )
        }
        return when (result) {
            is ApiSuccess -> {
                val body = result.data
                ApiSuccess(
                    PageResponse(
                        data = body?.records.orEmpty().map { it.toSong() },
                        total = body?.total?.toIntOrNull()
                            ?: body?.records.orEmpty().size,
                        current = body?.current ?: 0,
                        pages = body?.pages ?: 0,
                        size = body?.size ?: 0,
                        searchCount = body?.searchCount ?: true,
                        optimizeCountSql = body?.optimizeCountSql ?: true
                    )
                )
            }
            is ApiError -> result
        }
    }

    suspend fun getAlbumSongPage(
        page: Int,
        pageSize: Int
    ): ApiResult<PageResponse<RawItem>> {
        val result = runSuspendForResult {
            api.getAlbumSongPage(
                page = page,
                pageSize = pageSize
            )
        }
        return when (result) {
            is ApiSuccess -> {
                val body = result.data
                ApiSuccess(
                    PageResponse(
                        data = body?.records.orEmpty().map { it.toSong() },
                        total = body?.total?.toIntOrNull()
                            ?: body?.records.orEmpty().size,
                        current = body?.current ?: 0,
                        pages = body?.pages ?: 0,
                        size = body?.size ?: pageSize,
                        searchCount = body?.searchCount ?: true,
                        optimizeCountSql = body?.optimizeCountSql ?: true
                    )
                )
            }
            is ApiError -> result
        }
    }

    suspend fun getAlbumDetail(
        albumId: String
    ): ApiResult<UserAlbumDetail> {
        val result = runSuspendForResult { api.getAlbumDetail(albumId = albumId) }
        return when (result) {
            is ApiSuccess -> {
                // Unlike the page calls, an empty body is turned into an error, so a success here
                // always carries a detail.
                val body = result.data
                    ?: return ApiError(message = "Album detail is empty")

                ApiSuccess(
                    UserAlbumDetail(
                        id = body.id,
                        name = body.name,
                        cover = body.cover?.trim()?.takeIf { it.isNotBlank() },
                        images = body.images?.trim()?.takeIf { it.isNotBlank() },
                        switchTime = body.switchTime,
                        playRule = body.playRule,
                        algo = body.algo,
                        padConfig = body.padConfig,
                        timeInterval = body.timeInterval,
                        // Collects the non-blank "id" values of the extra entries
                        extra = body.extra.orEmpty().mapNotNull { tag ->
                            tag["id"]
                                ?.jsonPrimitive
                                ?.contentOrNull
                                ?.trim()
                                ?.takeIf { it.isNotBlank() }
                        },
                        isCustomized = body.isCustomized,
                        templates = body.templates.map { it.toSong() }
                    )
                )
            }
            is ApiError -> result
        }
    }

    suspend fun getPlaylistPage(
        name: String,
        page: Int,
        pageSize: Int
    ): ApiResult<PageResponse<PlaylistItem>> {
        val result = runSuspendForResult {
            api.getPlaylistPage(
                name = name,
                page = page,
                pageSize = pageSize
            )
        }
        return when (result) {
            is ApiSuccess -> {
                val body = result.data
                ApiSuccess(
                    PageResponse(
                        data = body?.records.orEmpty().map { playlist ->
                            PlaylistItem(
                                id = playlist.id,
                                name = playlist.name,
                                cover = playlist.cover?.trim()?.takeIf { it.isNotBlank() },
                                images = playlist.images?.trim()?.takeIf { it.isNotBlank() },
                                singerId = playlist.singerId,
                                singerName = playlist.singerName,
                                issuer = playlist.issuer,
                                colour = playlist.colour,
                                tags = playlist.tags
                            )
                        },
                        total = body?.total?.toIntOrNull()
                            ?: body?.records.orEmpty().size,
                        current = body?.current ?: 0,
                        pages = body?.pages ?: 0,
                        size = body?.size ?: pageSize,
                        searchCount = body?.searchCount ?: true,
                        optimizeCountSql = body?.optimizeCountSql ?: true
                    )
                )
            }
            is ApiError -> result
        }
    }

    suspend fun searchAlbums(
        text: String,
        singerIds: List<String>
    ): ApiResult<*> {
        // Keeps the order of first appearance and drops duplicates after trimming.
        val preparedSingerIds = singerIds.asSequence()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinct()
            .toList()
        if (!text.isBlank() && preparedSingerIds.isNotEmpty()) {
            // The album's own song ids are ignored and replaced by these ids.
            return searchWithFilter(text) { preparedSingerIds }
        }
        return ApiError(errorCode = ErrorCode.INVALID_INPUT)
    }

    suspend fun searchSongs(
        text: String,
        singerIds: List<String>
    ): ApiResult<*> {
        // A hash set removes duplicates, but its iteration order, and so the order of the appended
        // ids, is not the input order.
        val preparedSingerIds = singerIds.asSequence()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .toHashSet()
        if (!text.isBlank() && preparedSingerIds.isNotEmpty()) {
            // The ids are appended after the album's song ids. An id already in the album stays
            // there and may appear twice.
            return searchWithFilter(text) { songIds ->
                songIds + preparedSingerIds
            }
        }
        return ApiError(errorCode = ErrorCode.INVALID_INPUT)
    }

    suspend fun getStreamUrl(
        albumUuid: String,
        songUuid: String
    ): ApiResult<*> {
        // Only the song uuid is trimmed before use, while albumUuid is passed on as given.
        val requestSongUuid = songUuid.trim()
        if (albumUuid.isBlank() || requestSongUuid.isBlank()) {
            return ApiError(errorCode = ErrorCode.INVALID_INPUT)
        }

        val albumDetail = when (val result = getAlbumDetail(albumId = albumUuid)) {
            is ApiSuccess -> result.data
            is ApiError -> return result
        } ?: return ApiError(message = "Album detail is empty")

        val request = SongRequestParams(
            algo = albumDetail.algo?.takeIf { it.isNotBlank() } ?: "DEFAULT",
            cover = albumDetail.cover.orEmpty(),
            extra = albumDetail.extra,
            id = albumDetail.id,
            isCustomized = albumDetail.isCustomized,
            name = requestSongUuid,
            padConfig = albumDetail.padConfig?.takeIf { it.isNotBlank() } ?: "DEFAULT",
            playRule = albumDetail.playRule?.takeIf { it.isNotBlank() } ?: "RANDOM",
            switchTime = albumDetail.switchTime ?: 60,
            timeInterval = albumDetail.timeInterval,
            songIds = albumDetail.templates.map { it.id }
        )
        return runSuspendForResult {
            api.getStreamUrl(body = request)
        }
    }

    suspend fun searchWithFilter(
        keyword: String,
        applyFilter: (List<String>) -> List<String>
    ): ApiResult<*> {
        val searchKeyword = keyword.trim()
        // The trimmed keyword is looked up directly as an album id.
        if (searchKeyword.isBlank()) return ApiError(errorCode = ErrorCode.INVALID_INPUT)

        val matchedAlbum = when (val result = getAlbumDetail(albumId = searchKeyword)) {
            is ApiError -> return result
            is ApiSuccess -> result.data
        } ?: return ApiError(errorCode = ErrorCode.OPERATION_FAILED)

        // Song ids are trimmed and blank ones dropped before the filter sees them.
        val songIds = matchedAlbum.templates
            .map { it.id.trim() }
            .filter { it.isNotBlank() }
        val requestSongIds = applyFilter(songIds)
        val request = SongRequestParams(
            algo = matchedAlbum.algo ?: "DEFAULT",
            cover = matchedAlbum.cover.orEmpty(),
            extra = emptyList(),
            id = matchedAlbum.id,
            isCustomized = false,
            name = matchedAlbum.name,
            padConfig = "DEFAULT",
            playRule = matchedAlbum.playRule ?: "RANDOM",
            switchTime = matchedAlbum.switchTime ?: 60,
            timeInterval = emptyList(),
            songIds = requestSongIds
        )
        return runSuspendForResult {
            api.updateAlbum(body = request)
        }
    }

    companion object {
        @JvmStatic
        fun SongRecord.toSong(): RawItem = RawItem(
            width.toInt(),
            height.toInt(),
            id,
            name,
            url.trim(),
            cover,
            type,
            style,
            createdAt,
            updatedAt
        )
    }
}
