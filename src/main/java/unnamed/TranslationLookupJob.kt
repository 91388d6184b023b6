package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The move job of the album target page: moves the templates from the source album to the
 * picked album. A system album is never a target; the default album is refreshed like any other.
 */
class TranslationLookupJob(
    private val repository: AlbumViewModel,
    private val albumType: AlbumType,
    private val sourceAlbumId: String,
    private val templateIds: List<String>,
    private val targetAlbumId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (albumType == AlbumType.SYSTEM_RECOMMENDATION) return
        repository.moveTemplates(sourceAlbumId, targetAlbumId, templateIds)
    }
}
