package unnamed;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view state table (its static map of views); the app only touches it before
 * setting a view's insets listener.
 */
public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
