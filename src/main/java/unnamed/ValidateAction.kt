package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The copy job of the album target page: copies the templates into the picked album (never a
 * system album).
 */
class ValidateAction(
    private val albumType: AlbumType,
    private val repository: AlbumViewModel,
    private val targetAlbumId: String,
    private val templateIds: List<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (albumType == AlbumType.SYSTEM_RECOMMENDATION) return
        repository.copyTemplates(targetAlbumId, templateIds)
    }
}
