package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Whether a window's content fits inside the system bars (AndroidX WindowCompat). */
public final class WindowFitHelper {
    private WindowFitHelper() {
    }

    public static void setDecorFits(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
