package unnamed;

import android.view.Window;

/**
 * The insets controller used from API 35 on.
 */
public final class InsetsControllerApi35 extends InsetsControllerLegacy {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
