package unnamed;

import android.view.Window;

/**
 * The insets controller used from API 30 on.
 */
public final class InsetsControllerApi30 extends InsetsControllerLegacy {
    public InsetsControllerApi30(Window window) {
        super(window);
    }
}
