package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The loads the photo select screen starts in its view model, by kind: 0 the default album's
 * photos, 1 the photo the screen was opened with (an album photo, already a template on the
 * server), 2 the albums to choose from (the built-in ones and the user's). Kotlin, since the view
 * model's loads suspend.
 */
class PhotoPouchTask(
    @JvmField val owner: PhotoPouchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = owner
        when (kind) {
            0 -> vm.refreshAlbum(vm.defaultAlbums().first())
            1 -> {
                val state = vm.uiStateFlow.value
                vm.beginEdit(PhotoSource.HISTORY, state.selectedTargetId, vm.initialCaption.orEmpty(), state.localPath)
            }
            else -> {
                val albums = vm.defaultAlbums() + vm.searchAlbums("")
                vm.uiStateFlow.value = vm.uiStateFlow.value.copy(options = albums, isLoadingGroups = false)
            }
        }
    }
}
