package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The result of decoding an image: the drawable, and whether it was sampled or scaled down
 * from the full image.
 */
public final class b50 {
    public final Drawable drawable;
    public final boolean isSampled;

    public b50(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
