package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Work launched with a value, by kind: 9 loads an album's photos into the photo select screen's
 * view model (the album is the value).
 */
class SuspendBlock(
    @JvmField val value: Any?,
    @JvmField val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> (owner as PhotoPouchViewModel).refreshAlbum(value as AlbumItem)
            else -> throw IllegalStateException("No work of kind $kind")
        }
    }
}
