package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a picked or captured image to the album on the detail page (started by MultiTaskSuspendLambda
 * task 1 in the view model's scope): the image is copied into the cache, uploaded, made into a
 * template, added to a user-created album, and the album reloads.
 */
class AlbumImageLambda(
    @JvmField val fragment: AlbumDetailFragment,
    @JvmField val uri: Uri,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val context = fragment.requireContext().applicationContext
        val path = withContext(Dispatchers.IO) {
            runCatching {
                val file = File.createTempFile("album_", ".jpg", context.cacheDir)
                val copied = context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
                if (copied == null || file.length() <= 0) {
                    file.delete()
                    null
                } else {
                    file.absolutePath
                }
            }.getOrNull()
        }
        if (path == null) {
            showFailure()
            return
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        viewModel.uiState.value = viewModel.uiState.value.copy(isUploading = true)
        try {
            val url = viewModel.recognizeText(path)
            val templateId = url?.let { viewModel.createPouch(it, bounds.outWidth, bounds.outHeight) }
            if (templateId == null) {
                showFailure()
                return
            }
            val state = viewModel.uiState.value
            val type = state.albumType ?: AlbumType.DEFAULT
            // Only a user-created album lists its templates; the default album holds all of them.
            if (type == AlbumType.USER_CREATED && !viewModel.addMembers(state.albumId, listOf(templateId))) {
                showFailure()
                return
            }
            viewModel.reload()
            if (fragment.view != null) {
                fragment.notifyAlbumChanged(type)
            }
        } finally {
            viewModel.uiState.value = viewModel.uiState.value.copy(isUploading = false)
        }
    }

    private fun showFailure() {
        val view = fragment.view ?: return
        Snackbar.make(view, R.string.error_operation_failed, Snackbar.LENGTH_SHORT).show()
    }
}
