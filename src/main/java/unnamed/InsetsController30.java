package unnamed;

import android.view.Window;

/**
 * System-bar look of a sheet window on API 30 to 34: light icons over the sheet's dark dim.
 */
public final class InsetsController30 extends InsetsControllerBase {
    public InsetsController30(Window window) {
        super(window);
    }

    public final void apply() {
        setLightBars(false);
    }
}
