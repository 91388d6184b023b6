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
) : PhotoSelectUiState(options, selectedAlbum, data, pageLoading, localPath, selectedTargetId, photoUploading, width, height, editVisible, localPath) {
    /** The selected album among the albums offered, or null when none is selected. */
    override fun selectedAlbumItem(): AlbumItem? = options.firstOrNull { it.id == selectedAlbum }

    /** The album group chosen for the photo, if any. */
    fun resolution(): AlbumItem? = selectedGroup

    /**
     * Whether the photo can go on to the send screen: a photo is prepared for the frame's size
     * and nothing is loading or uploading.
     */
    override fun canSend(): Boolean =
        localPath.isNotBlank() && width > 0 && height > 0 && !editVisible && !photoUploading

    companion object {
        /**
         * The copy Java callers make: bit i of keep set keeps field i (in declaration order),
         * otherwise the given value is taken.
         */
        @JvmStatic
        fun copy(
            s: HomeUiState, uploadStatus: String?, localPath: String?, selectedTargetId: String?, width: Int, height: Int,
            deviceId: String?, deviceName: String?, albumId: String?, data: List<Any>?, selectedSource: PhotoSource?,
            selectedItem: Label?, albumName: String?, templateId: String?, errorMessage: String?, previewPath: String?,
            cropLeft: Float, cropTop: Float, cropRight: Float, cropBottom: Float, editVisible: Boolean,
            photoUploading: Boolean, isLoadingGroups: Boolean, selectedGroup: AlbumItem?, options: List<AlbumItem>?,
            selectedAlbum: String?, pageLoading: Boolean, keep: Int,
        ): HomeUiState {
            fun k(i: Int) = keep and (1 shl i) != 0
            return HomeUiState(
                if (k(0)) s.uploadStatus else uploadStatus!!,
                if (k(1)) s.localPath else localPath!!,
                if (k(2)) s.selectedTargetId else selectedTargetId!!,
                if (k(3)) s.width else width,
                if (k(4)) s.height else height,
                if (k(5)) s.deviceId else deviceId!!,
                if (k(6)) s.deviceName else deviceName!!,
                if (k(7)) s.albumId else albumId!!,
                if (k(8)) s.data else data!!,
                if (k(9)) s.selectedSource else selectedSource,
                if (k(10)) s.selectedItem else selectedItem,
                if (k(11)) s.albumName else albumName!!,
                if (k(12)) s.templateId else templateId,
                if (k(13)) s.errorMessage else errorMessage,
                if (k(14)) s.previewPath else previewPath,
                if (k(15)) s.cropLeft else cropLeft,
                if (k(16)) s.cropTop else cropTop,
                if (k(17)) s.cropRight else cropRight,
                if (k(18)) s.cropBottom else cropBottom,
                if (k(19)) s.editVisible else editVisible,
                if (k(20)) s.photoUploading else photoUploading,
                if (k(21)) s.isLoadingGroups else isLoadingGroups,
                if (k(22)) s.selectedGroup else selectedGroup,
                if (k(23)) s.options else options!!,
                if (k(24)) s.selectedAlbum else selectedAlbum!!,
                if (k(25)) s.pageLoading else pageLoading,
            )
        }
    }
}
