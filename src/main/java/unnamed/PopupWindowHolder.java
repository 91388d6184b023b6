/*
 * Holds a PopupWindow and converts dp to pixels by multiplying by the context's display density
 * before calling MathUtils.roundToInt.
 */
package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

public final class PopupWindowHolder {
    public PopupWindow popupWindow;

    // dp转px
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return MathUtils.roundToInt(dp * density);
    }
}
