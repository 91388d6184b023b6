/*
 * Wraps calls on VisionTemplateApi in Result values and maps their response bodies into the app's
 * models. Each method runs its call through runSuspendForResult and passes a Failure back
 * unchanged. On Success, the page methods build a PageResponse whose fields fall back to defaults
 * when the body or a field is null. renameAlbum and searchWithFilter first load the album through
 * getAlbumDetail, then send a complete SongRequestParams through updateAlbum, copying each field
 * from the fetched detail or using a default. searchAlbums and searchSongs clean the singer ids
 * and give searchWithFilter a function that chooses which song-id list is sent.
 */
package unnamed

import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds no state besides api, so each call goes to the api again and nothing is cached between
 * calls.
 */
class MusicRepository(
    val api: VisionTemplateApi
) {
    /**
     * Passes null for both leading arguments of listTemplates, so only page and pageSize vary;
     * unlike the other page methods, a missing size falls back to 0 rather than pageSize.
     */
    suspend fun getSongPage(
        page: Int,
        pageSize: Int
    ): Result<PageResponse<RawItem>> {
        val result = runSuspendForResult {
            api.listTemplates(null, null, page, pageSize)
        }
        return when (result) {
            is Result.Success -> {
                val body = result.data
                // total arrives as a string; if it is null or not a number, it falls back to the
                // count of records on this page, so a total of "abc" with 12 records gives 12.
                Result.Success(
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
            is Result.Failure -> result
        }
    }

    /**
     * Same mapping as getSongPage over listSystemTemplates, except a null size falls back to the
     * requested pageSize, e.g. 20 when pageSize is 20.
     */
    suspend fun getAlbumSongPage(
        page: Int,
        pageSize: Int
    ): Result<PageResponse<RawItem>> {
        val result = runSuspendForResult {
            api.listSystemTemplates(null, null, page, pageSize)
        }
        return when (result) {
            is Result.Success -> {
                val body = result.data
                Result.Success(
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
            is Result.Failure -> result
        }
    }

    /**
     * Turns a Success with a null body into a Failure, so a Success returned from here always
     * carries a detail.
     */
    suspend fun getAlbumDetail(
        albumId: String
    ): Result<UserAlbumDetail> {
        val result = runSuspendForResult { api.getAlbum(albumId) }
        return when (result) {
            is Result.Success -> {
                val body = result.data
                    ?: return Result.Failure(message = "Album detail is empty")

                // cover and images are trimmed and become null when blank, so "  " and null are
                // both stored as null.
                Result.Success(
                    // UserAlbumDetail takes, in order: id, name, cover, images, switchTime, playRule,
                    // algo, padConfig, timeInterval, extra, isCustomized, templates.
                    UserAlbumDetail(
                        body.id,
                        body.name,
                        body.cover?.trim()?.takeIf { it.isNotBlank() },
                        body.images?.trim()?.takeIf { it.isNotBlank() },
                        body.switchTime,
                        body.playRule,
                        body.algo,
                        body.padConfig,
                        body.timeInterval,
                        // Collects the non-blank "id" values of the extra entries
                        ArrayList(body.extra.orEmpty().mapNotNull { tag ->
                            tag["id"]
                                ?.jsonPrimitive
                                ?.contentOrNull
                                ?.trim()
                                ?.takeIf { it.isNotBlank() }
                        }),
                        body.isCustomized,
                        ArrayList(body.templates.map { it.toSong() })
                    )
                )
            }
            is Result.Failure -> result
        }
    }

    /**
     * The name is sent to listAlbums untrimmed; each record is copied field by field into a
     * PlaylistItem, with cover and images normalised the same way as in getAlbumDetail.
     */
    suspend fun getPlaylistPage(
        name: String,
        page: Int,
        pageSize: Int
    ): Result<PageResponse<PlaylistItem>> {
        val result = runSuspendForResult {
            api.listAlbums(name, page, pageSize)
        }
        return when (result) {
            is Result.Success -> {
                val body = result.data
                Result.Success(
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
            is Result.Failure -> result
        }
    }

    /**
     * Ids are trimmed, blanks are dropped and duplicates are removed, keeping first-seen order, so
     * [" a", "a", ""] becomes ["a"].
     */
    suspend fun searchAlbums(
        text: String,
        singerIds: List<String>
    ): Result<*> {
        val preparedSingerIds = singerIds.asSequence()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinct()
            .toList()
        if (!text.isBlank() && preparedSingerIds.isNotEmpty()) {
            // The filter ignores the album's current song ids and returns the singer ids, which
            // become the whole song-id list that is sent.
            return searchWithFilter(text) { preparedSingerIds }
        }
        return Result.Failure(errorCode = ErrorCode.INVALID_INPUT)
    }

    /**
     * Collects the ids into a HashSet, which removes duplicates but not the caller's order;
     * without non-blank text and at least one id, nothing is sent to the api.
     */
    suspend fun searchSongs(
        text: String,
        singerIds: List<String>
    ): Result<*> {
        val preparedSingerIds = singerIds.asSequence()
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .toHashSet()
        if (!text.isBlank() && preparedSingerIds.isNotEmpty()) {
            // List plus Set appends every set element after the existing ids without removing
            // overlaps, so [x, y] plus {y, z} sends y twice.
            return searchWithFilter(text) { songIds ->
                songIds + preparedSingerIds
            }
        }
        return Result.Failure(errorCode = ErrorCode.INVALID_INPUT)
    }

    suspend fun renameAlbum(
        albumId: String,
        name: String
    ): Result<*> {
        // Only the name is trimmed before use, while albumId is passed on as given.
        val newName = name.trim()
        // Rejects blank input before any network call is made.
        if (albumId.isBlank() || newName.isBlank()) {
            return Result.Failure(errorCode = ErrorCode.INVALID_INPUT)
        }

        // Fetches the current detail so that every field other than the name is sent back with its
        // existing value.
        val albumDetail = when (val result = getAlbumDetail(albumId = albumId)) {
            is Result.Success -> result.data
            is Result.Failure -> return result
        } ?: return Result.Failure(message = "Album detail is empty")

        // SongRequestParams takes, in order: algo, cover, extra, id, isCustomized, name, padConfig,
        // playRule, switchTime, timeInterval, songIds.
        val request = SongRequestParams(
            albumDetail.algo?.takeIf { it.isNotBlank() } ?: "DEFAULT",
            albumDetail.cover.orEmpty(),
            albumDetail.deviceIds as List<String>,
            albumDetail.id,
            albumDetail.isCustomized,
            newName,
            albumDetail.padConfig?.takeIf { it.isNotBlank() } ?: "DEFAULT",
            albumDetail.playRule?.takeIf { it.isNotBlank() } ?: "RANDOM",
            albumDetail.switchTime ?: 60,
            albumDetail.timeInterval as List<String>,
            (albumDetail.templates as List<RawItem>).map { it.id }
        )
        // The request fills null or blank algo and padConfig with "DEFAULT", playRule with
        // "RANDOM" and a null switchTime with 60; song ids are taken from the templates untrimmed.
        return runSuspendForResult {
            api.updateAlbum(request)
        }
    }

    /**
     * The trimmed keyword is looked up as an album id, and applyFilter receives that album's
     * cleaned song ids and returns the list that is sent.
     */
    suspend fun searchWithFilter(
        keyword: String,
        applyFilter: (List<String>) -> List<String>
    ): Result<*> {
        val searchKeyword = keyword.trim()
        if (searchKeyword.isBlank()) return Result.Failure(errorCode = ErrorCode.INVALID_INPUT)

        // A Success without data is reported as OPERATION_FAILED rather than passed on as a null
        // result.
        val matchedAlbum = when (val result = getAlbumDetail(albumId = searchKeyword)) {
            is Result.Failure -> return result
            is Result.Success -> result.data
        } ?: return Result.Failure(errorCode = ErrorCode.OPERATION_FAILED)

        // Template ids are trimmed and blank ones dropped before applyFilter sees them.
        val songIds = (matchedAlbum.templates as List<RawItem>)
            .map { it.id.trim() }
            .filter { it.isNotBlank() }
        // The request built below differs from renameAlbum's: extra and timeInterval are sent
        // empty, isCustomized is false and padConfig is always "DEFAULT", while algo and playRule
        // are replaced only when null, so a blank value is kept.
        val requestSongIds = applyFilter(songIds)
        // SongRequestParams takes, in order: algo, cover, extra, id, isCustomized, name, padConfig,
        // playRule, switchTime, timeInterval, songIds.
        val request = SongRequestParams(
            matchedAlbum.algo ?: "DEFAULT",
            matchedAlbum.cover.orEmpty(),
            emptyList(),
            matchedAlbum.id,
            false,
            matchedAlbum.name,
            "DEFAULT",
            matchedAlbum.playRule ?: "RANDOM",
            matchedAlbum.switchTime ?: 60,
            emptyList(),
            requestSongIds
        )
        // Returns updateAlbum's outcome as the result of the whole search.
        return runSuspendForResult {
            api.updateAlbum(request)
        }
    }

    companion object {
        @JvmStatic
        fun VisionTemplateDto.toSong(): RawItem = RawItem(
            width.toInt(),
            height.toInt(),
            id,
            name,
            content.orEmpty().trim(),
            thumbnail,
            type,
            style,
            createdAt,
            updatedAt
        )
    }
}
