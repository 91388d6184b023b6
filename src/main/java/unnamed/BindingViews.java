package unnamed;

import android.view.View;

/** Finds a view of a binding by id under its root (as ViewBindings does). */
public final class BindingViews {
    private BindingViews() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
