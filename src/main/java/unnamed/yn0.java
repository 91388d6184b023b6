package unnamed;

import java.util.Set;

/**
 * The MIME types whose images can carry an EXIF orientation.
 */
public final class yn0 {
    public static final Set<String> a = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private yn0() {
    }
}
