package unnamed;

import java.nio.ByteOrder;

/**
 * One EXIF attribute as read from the image, held as its text value.
 */
public final class on0 {
    public final String value;

    public on0(String value) {
        this.value = value;
    }

    /** The value as an int; throws NumberFormatException when it is not one. */
    public final int e(ByteOrder order) {
        return Integer.parseInt(this.value.trim());
    }
}
