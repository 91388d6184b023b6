package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view of an inflated binding layout by id among the children of its root.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /**
     * Returns the first child of rootView (searched depth-first, one child subtree at a time)
     * with the given id, or null when rootView is no ViewGroup or no child has it.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
