/*
 * Runs a rectangle of insets through the view's system-inset handling. inputInsets is overwritten
 * in place with the insets the view passes on, and outsets receives those the view consumes
 * locally.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {

    public static void computeSystemInsets(final View view, final Rect inputInsets, final Rect outsets) {
        final WindowInsets.Builder builder = new WindowInsets.Builder();
        final Insets of = Insets.of(inputInsets);
        final WindowInsets windowInsets = builder.setSystemWindowInsets(of).build();
        final Insets systemWindowInsets = view.computeSystemWindowInsets(windowInsets, outsets).getSystemWindowInsets();
        inputInsets.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
