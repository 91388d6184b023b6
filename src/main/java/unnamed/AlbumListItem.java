package unnamed;

/**
 * A row of the album detail grid: the add-photo tile (HeaderItem) or a photo (PhotoItem).
 */
public interface AlbumListItem {
}
