package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view of an inflated binding layout by id among the children of its root.
 */
public class ViewBindings {
    /** Which kind of subclass this is (the parameter handlers and styles pass it). */
    public final int kind;

    private ViewBindings() {
        this.kind = 0;
    }

    public ViewBindings(int kind) {
        this.kind = kind;
    }

    /** Applies one parameter value to the request being built; overridden by the handlers. */
    public void apply(RequestBuilder builder, Object value) {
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
}
