package unnamed;

import android.graphics.Paint;

/**
 * The paint used to redraw decoded bitmaps, with bitmap filtering on.
 */
public final class xn0 {
    public static final Paint a = new Paint(Paint.FILTER_BITMAP_FLAG);

    private xn0() {
    }
}
