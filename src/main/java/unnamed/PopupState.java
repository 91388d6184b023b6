package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A popup of a page that is showing now, if any.
 */
public class PopupState {
    public PopupWindow window;

    /** dp converted to pixels at the context's density, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
