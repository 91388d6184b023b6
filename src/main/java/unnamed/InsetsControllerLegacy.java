package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Gives a window light (dark-icon) system bars; the API 30 and 35 variants share the work,
 * which WindowInsetsControllerCompat adapts to the platform.
 */
public class InsetsControllerLegacy {
    public final Window window;

    public InsetsControllerLegacy(Window window) {
        this.window = window;
    }

    public final void apply() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(this.window, this.window.getDecorView());
        controller.setAppearanceLightNavigationBars(true);
        controller.setAppearanceLightStatusBars(true);
    }
}
