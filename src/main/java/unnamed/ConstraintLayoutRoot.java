/*
 * View binding around one ConstraintLayout, stored under both layout and root. getRoot returns
 * that same layout whatever kind holds, because both switch branches return it.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutRoot implements ViewBinding {
    public final int kind;
    public final ConstraintLayout layout;
    /** The layout under the name the render code uses. */
    public final ConstraintLayout root;

    public ConstraintLayoutRoot(ConstraintLayout layout, int i) {
        // kind is read only by the switch in getRoot.
        this.kind = i;
        this.layout = layout;
        this.root = layout;
    }

    @Override
    public final View getRoot() {
        int i = this.kind;
        ConstraintLayout constraintLayout = this.layout;
        switch (i) {
            case 0:
                return constraintLayout;
            default:
                return constraintLayout;
        }
    }
}
