package unnamed;

import java.util.Objects;

/**
 * A photo row of the album detail grid.
 */
public class PhotoItem implements AlbumListItem {
    public final Photo photo;

    public PhotoItem(Photo photo) {
        this.photo = photo;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PhotoItem && Objects.equals(this.photo, ((PhotoItem) other).photo);
    }

    @Override
    public final int hashCode() {
        return this.photo.hashCode();
    }
}
