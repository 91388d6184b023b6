package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view state kept by the view compat helpers, weakly keyed by view.
 */
public final class kz2 {
    public static final WeakHashMap a = new WeakHashMap();

    private kz2() {
    }
}
