package unnamed;

import android.view.Window;

/**
 * System-bar look of a sheet window on API 29 and older: light icons over the sheet's dark dim.
 */
public final class InsetsController extends InsetsControllerBase {
    public InsetsController(Window window) {
        super(window);
    }

    public final void apply() {
        setLightBars(false);
    }
}
