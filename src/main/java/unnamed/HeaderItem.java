package unnamed;

/**
 * The add-photo tile that heads the album detail grid.
 */
public final class HeaderItem implements AlbumListItem {
    public static final HeaderItem INSTANCE = new HeaderItem();

    private HeaderItem() {
    }
}
