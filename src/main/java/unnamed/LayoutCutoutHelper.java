package unnamed;

import android.view.WindowManager;

/**
 * Sets how a window lays out around the display cutout (API 28 and later).
 */
public final class LayoutCutoutHelper {
    private LayoutCutoutHelper() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
