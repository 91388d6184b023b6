package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.nio.ByteOrder;

/**
 * The EXIF data of an image stream, read through the platform ExifInterface. e is the byte
 * order the attributes are read in.
 */
public final class sn0 {
    public final ExifInterface exif;
    public final ByteOrder e = ByteOrder.BIG_ENDIAN;

    public sn0(tn0 input) throws IOException {
        this.exif = new ExifInterface(input);
    }

    /** The attribute under tag, or null when the image has none. */
    public final on0 c(String tag) {
        String value = this.exif.getAttribute(tag);
        return value != null ? new on0(value) : null;
    }
}
