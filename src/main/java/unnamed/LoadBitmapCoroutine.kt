/*
 * Adds a photo file to an album as a new entry. It reads the image dimensions, turns the file into
 * a resource id and creates an entry. It then refreshes or extends the album by its type and opens
 * the editor if that album is still selected. photoUploading is raised first and cleared in
 * finally, so it drops on every early return or exception.
 */
package unnamed

import android.graphics.BitmapFactory

suspend fun PhotoPouchViewModel.loadBitmapCoroutine(path: String, request: AlbumItem) {
    val state = uiStateFlow

    state.value = state.value.copy(photoUploading = true)

    try {
        // Decodes only the header, so outWidth and outHeight are filled in without loading any
        // pixels.
        val bounds = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, bounds)

        // An unreadable file leaves non-positive dimensions and ends the call early.
        val size = if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            ImageSize(
                width = bounds.outWidth,
                height = bounds.outHeight
            )
        } else {
            null
        }

        if (size == null) {
            return
        }

        val resourceId = readImageText(path) ?: return
        val createdEntry = createEntry(
            path = resourceId,
            width = size.width,
            height = size.height
        ) ?: return

        // Ordinal 0 only refreshes, 1 does nothing, and 2 appends the new entry through
        // searchWithFilter, refreshing only if that succeeds.
        val refreshed = when (request.type.ordinal) {
            0 -> {
                refreshAlbum(request)
                true
            }
            1 -> false
            2 -> when (dataSource.searchWithFilter(request.id) { it + createdEntry }) {
                is Result.Success -> {
                    refreshAlbum(request)
                    true
                }
                is Result.Failure -> false
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The selection may change while this suspends, so editing starts only if the same album
        // is still selected.
        if (refreshed && state.value.selectedAlbum == request.id) {
            beginEdit(PhotoSource.HISTORY, path, createdEntry, resourceId)
        }
    } finally {
        state.value = state.value.copy(photoUploading = false)
    }
}
