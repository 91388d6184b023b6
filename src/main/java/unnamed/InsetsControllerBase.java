package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Controls the look of a window's system bars; WindowInsetsControllerCompat picks the way each
 * API level needs.
 */
public class InsetsControllerBase {
    public final Window window;

    public InsetsControllerBase(Window window) {
        this.window = window;
    }

    /** Light bars draw dark icons, for light content behind the bars. */
    public void setLightBars(boolean light) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(this.window, this.window.getDecorView());
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }
}
