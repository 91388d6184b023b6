/*
 * Before each draw, refreshes the owner's stored screen coordinates of its anchor and target views
 * and then lets the owner reposition.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawLocationListener implements ViewTreeObserver.OnPreDrawListener {
    public final AnchorPositionTracker owner;

    public PreDrawLocationListener(AnchorPositionTracker anchorPositionTracker) {
        this.owner = anchorPositionTracker;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        AnchorPositionTracker anchorPositionTracker = this.owner;
        View view = anchorPositionTracker.anchorView;
        int[] iArr = anchorPositionTracker.anchorLocation;
        view.getLocationOnScreen(iArr);
        View view2 = anchorPositionTracker.targetView;
        int[] iArr2 = anchorPositionTracker.targetLocation;
        view2.getLocationOnScreen(iArr2);
        // Runs after both arrays are filled, so updatePosition sees current locations. Returning
        // true lets the drawing pass continue.
        anchorPositionTracker.updatePosition();
        return true;
    }
}
