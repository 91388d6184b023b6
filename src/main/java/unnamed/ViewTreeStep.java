package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

/**
 * The two steps of the walk up a view tree in search of its NavController: kind 0 goes from a
 * view to its parent view (null at the top); kind 1 gives the NavController set on a view, or
 * null when it has none.
 */
public final class ViewTreeStep implements Function1<Object, Object> {
    public final int kind;

    public ViewTreeStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        if (kind == 0) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? parent : null;
        }
        Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
        if (tag instanceof java.lang.ref.WeakReference) {
            return (NavController) ((java.lang.ref.WeakReference) tag).get();
        }
        return tag instanceof NavController ? tag : null;
    }
}
