package unnamed

/**
 * State of the photo select screen: the photo being prepared, the device size, the selected album
 * with its list, the crop and the loading flags.
 */
data class HomeUiState(
    @JvmField val uploadStatus: String,
    @JvmField val localPath: String,
    @JvmField val selectedTargetId: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val deviceId: String,
    @JvmField val deviceName: String,
    @JvmField val albumId: String,
    @JvmField val data: List<Any>,
    @JvmField val selectedSource: PhotoSource?,
    @JvmField val selectedItem: Label?,
    @JvmField val albumName: String,
    @JvmField val templateId: String?,
    @JvmField val errorMessage: String?,
    @JvmField val previewPath: String?,
    @JvmField val cropLeft: Float,
    @JvmField val cropTop: Float,
    @JvmField val cropRight: Float,
    @JvmField val cropBottom: Float,
    @JvmField val editVisible: Boolean,
    @JvmField val photoUploading: Boolean,
    @JvmField val isLoadingGroups: Boolean,
    @JvmField val selectedGroup: AlbumItem?,
    @JvmField val options: List<AlbumItem>,
    @JvmField val selectedAlbum: String,
    @JvmField val pageLoading: Boolean,
)
