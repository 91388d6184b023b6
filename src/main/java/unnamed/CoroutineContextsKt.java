package unnamed;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Shared static helpers; colour lookups hand on to Material's MaterialColors. */
public class CoroutineContextsKt {

    /** The colour of attr in the theme of view's context. */
    public static int getColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlayColor at overlayAlpha laid over backgroundColor. */
    public static int layer(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
