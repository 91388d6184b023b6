package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Reads colour attributes of a context's theme through Material. */
public final class ColorAttributes {

    private ColorAttributes() {
    }

    /** The colour of attr in the theme of context, or defaultValue when the theme has none. */
    public static int resolveColor(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }
}
