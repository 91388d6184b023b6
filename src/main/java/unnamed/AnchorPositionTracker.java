package unnamed;

import android.view.View;

/** Tracks where an anchor view and a target view sit on screen and keeps them placed together. */
public abstract class AnchorPositionTracker {

    public final View anchorView;

    public final View targetView;

    public final int[] anchorLocation = new int[2];

    public final int[] targetLocation = new int[2];

    public AnchorPositionTracker(View anchorView, View targetView) {
        this.anchorView = anchorView;
        this.targetView = targetView;
    }

    /** Called after both locations were read. */
    public abstract void updatePosition();
}
