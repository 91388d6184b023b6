package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The capture job the photo select page starts for a picked image: the image at path becomes an
 * entry of the chosen album (PhotoPouchViewModel.loadBitmapCoroutine).
 */
class ResolveBlock(
    @JvmField val viewModel: PhotoPouchViewModel,
    @JvmField val path: String,
    @JvmField val album: AlbumItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBitmapCoroutine(path, album)
    }
}
