package unnamed;

import android.view.Window;

/**
 * Turns off the scrim the system puts behind transparent bars (API 29 and later).
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
