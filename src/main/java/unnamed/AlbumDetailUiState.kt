package unnamed

/**
 * State of the album detail screen: the album shown, its photos, the selection and the busy flags.
 */
data class AlbumDetailUiState @JvmOverloads constructor(
    @JvmField val albumId: String = "",
    @JvmField val albumName: String = "",
    @JvmField val albumType: AlbumType? = null,
    @JvmField val photos: List<Photo> = emptyList(),
    @JvmField val isLoading: Boolean = true,
    @JvmField val isSelecting: Boolean = false,
    @JvmField val selectedPhotoIds: Set<String> = emptySet(),
    @JvmField val openAlbumId: String? = null,
    @JvmField val isDeleting: Boolean = false,
    @JvmField val isRenaming: Boolean = false,
    /** Set once the first load of the album ended. */
    @JvmField val hasLoaded: Boolean = false,
    /** True while a picked photo is being uploaded into the album. */
    @JvmField val isUploading: Boolean = false
) {
    /** The same selection, under the name the page reads. */
    @JvmField val selectedIds: Set<String> = selectedPhotoIds
    /** No rename starts while one is running. */
    @JvmField val renameBlocked: Boolean = isRenaming
    /** While selecting, the grid shows no add-photo tile. */
    @JvmField val hasHeader: Boolean = isSelecting
    /** The album's kind as the detail page renders it: DEFAULT for the all-photos and recent lists. */
    @JvmField val source: TopicSource = when (albumType) {
        AlbumType.USER_CREATED -> TopicSource.USER_CREATED
        AlbumType.SYSTEM_RECOMMENDATION -> TopicSource.SYSTEM_RECOMMENDATION
        else -> TopicSource.DEFAULT
    }
    /** The flags under the names the page's render code reads. */
    @JvmField val selectionMode: Boolean = isSelecting
    @JvmField val uploading: Boolean = isUploading
    @JvmField val loading: Boolean = isLoading
    @JvmField val refreshed: Boolean = hasLoaded

    fun isLoading(): Boolean = isLoading
}
