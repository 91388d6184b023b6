package unnamed

/**
 * State of the album detail screen: the album shown, its photos, the selection and the busy flags.
 */
data class AlbumDetailUiState(
    @JvmField val albumId: String = "",
    @JvmField val albumName: String = "",
    @JvmField val albumType: AlbumType? = null,
    @JvmField val photos: List<Photo> = emptyList(),
    @JvmField val isLoading: Boolean = true,
    @JvmField val isSelecting: Boolean = false,
    @JvmField val selectedPhotoIds: Set<String> = emptySet(),
    @JvmField val openAlbumId: String? = null,
    @JvmField val isDeleting: Boolean = false,
    @JvmField val isRenaming: Boolean = false
)
