/*
 * Shared padding math for shadow drawables, based on cos 45° (about 0.707).
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawableBase extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    /**
     * When the flag is set, adds (1 - cos 45°), about 0.293, times the second argument. For
     * example, 4 and 10 give 6.93 here, and the vertical version starts from 4 * 1.5 = 6 to give
     * 8.93.
     */
    public static float calculateHorizontalPadding(float f, float f2, boolean z) {
        if (z) {
            return (float) (((1.0d - COS_45) * f2) + f);
        }
        return f;
    }

    public static float calculateVerticalPadding(float f, float f2, boolean z) {
        if (z) {
            return (float) (((1.0d - COS_45) * f2) + (f * 1.5f));
        }
        return f * 1.5f;
    }
}
