package unnamed;

/**
 * A one-off effect the album photo preview's view model sends to its fragment.
 */
public interface AlbumPhotoPreviewEffect {
}
