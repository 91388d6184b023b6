package unnamed;

import java.util.List;

/**
 * The photo select screen's state as that screen reads it (HomeUiState is the state itself): the
 * albums and the selected one, the selected album's photos, the photo being prepared, the frame's
 * size, and the loading flags.
 */
public abstract class PhotoSelectUiState {
    public final List albums;
    public final String selectedAlbumId;
    public final List photos;
    public final boolean isLoadingPhotos;
    public final String sourcePath;
    public final String selectedPhotoId;
    public final boolean isUploading;
    public final int previewWidth;
    public final int previewHeight;
    public final boolean isPreviewLoading;
    public final String previewPath;

    protected PhotoSelectUiState(List albums, String selectedAlbumId, List photos, boolean isLoadingPhotos,
            String sourcePath, String selectedPhotoId, boolean isUploading, int previewWidth, int previewHeight,
            boolean isPreviewLoading, String previewPath) {
        this.albums = albums;
        this.selectedAlbumId = selectedAlbumId;
        this.photos = photos;
        this.isLoadingPhotos = isLoadingPhotos;
        this.sourcePath = sourcePath;
        this.selectedPhotoId = selectedPhotoId;
        this.isUploading = isUploading;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.isPreviewLoading = isPreviewLoading;
        this.previewPath = previewPath;
    }

    /** Whether the photo can go on to the send screen. */
    public abstract boolean canSend();

    /** The selected album among the albums, or null. */
    public abstract AlbumItem selectedAlbumItem();
}
