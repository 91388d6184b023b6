package unnamed;

/**
 * A photo row as the album detail page builds it.
 */
public final class AlbumPhotoItem extends PhotoItem {
    public AlbumPhotoItem(Photo photo) {
        super(photo);
    }
}
