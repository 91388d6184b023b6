package unnamed;

import android.view.Window;

/** Lets a transparent navigation bar stay transparent (API 29 and later). */
public final class NavigationBarHelper {
    private NavigationBarHelper() {
    }

    public static void apply(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
