package unnamed;

import androidx.core.graphics.ColorUtils;

/** Colour conversions, handed on to AndroidX ColorUtils. */
public final class yw {

    private yw() {
    }

    /** The ARGB colour of CIE XYZ values (0-100 scale). */
    public static int a(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
