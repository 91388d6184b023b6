package unnamed;

import android.view.Window;

/**
 * System-bar look of a sheet window on API 35 and newer: light icons over the sheet's dark dim.
 */
public final class InsetsController35 extends InsetsControllerBase {
    public InsetsController35(Window window) {
        super(window);
    }

    public final void apply() {
        setLightBars(false);
    }
}
