package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lets a window's content draw behind the system bars (hands the work to WindowCompat).
 */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
