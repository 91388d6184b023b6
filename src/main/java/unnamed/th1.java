package unnamed;

import android.view.View;

/**
 * Binding lookups and saved-state read failures.
 */
public final class th1 {
    private th1() {
    }

    /** Finds a child view of a binding root by id (null when absent). */
    public static View m(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Fails the read of a saved-state value that is missing under key. */
    public static void o(String key) {
        throw new IllegalStateException("Could not find saved state value for key: " + key);
    }
}
