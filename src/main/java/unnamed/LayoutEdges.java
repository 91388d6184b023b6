/*
 * Measures a child view's outer edges and the parent's usable length along one axis. Kind 0 uses
 * the horizontal axis (left, right and width); any other kind uses the vertical axis (top, bottom
 * and height). Edges count the child's decoration insets and margins, and the total space excludes
 * the helper's padding on both sides.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutEdges {
    public final int kind;
    public final LayoutHelper helper;

    public LayoutEdges(LayoutHelper layoutHelper, int kind) {
        this.kind = kind;
        this.helper = layoutHelper;
    }

    /**
     * Outer end edge: the view's right or bottom, plus the decoration inset and the margin on that
     * side. For example, right 200, inset 4 and margin 8 give 212.
     */
    public final int getDecoratedEnd(View child) {
        switch (kind) {
            case 0:
                return ((LayoutParams) child.getLayoutParams()).decorInsets.right + child.getRight() + ((ViewGroup.MarginLayoutParams) ((LayoutParams) child.getLayoutParams())).rightMargin;
            default:
                return ((LayoutParams) child.getLayoutParams()).decorInsets.bottom + child.getBottom() + ((ViewGroup.MarginLayoutParams) ((LayoutParams) child.getLayoutParams())).bottomMargin;
        }
    }

    /**
     * Outer start edge, moving outward past the inset and then the margin. For example, left 20,
     * inset 4 and margin 8 give 8.
     */
    public final int getDecoratedStart(View child) {
        switch (kind) {
            case 0:
                return (child.getLeft() - ((LayoutParams) child.getLayoutParams()).decorInsets.left) - ((ViewGroup.MarginLayoutParams) ((LayoutParams) child.getLayoutParams())).leftMargin;
            default:
                return (child.getTop() - ((LayoutParams) child.getLayoutParams()).decorInsets.top) - ((ViewGroup.MarginLayoutParams) ((LayoutParams) child.getLayoutParams())).topMargin;
        }
    }

    public final int getTotalSpace() {
        switch (kind) {
            case 0:
                // Start and end padding are subtracted; for example, width 500, left padding 16
                // and right padding 16 give 468.
                return helper.width - helper.getLeftPadding() - helper.getRightPadding();
            default:
                // For example, height 800 with top and bottom padding of 24 each gives 752.
                return helper.height - helper.getTopPadding() - helper.getBottomPadding();
        }
    }

    /**
     * Padding on the end side only; the start side is not read here.
     */
    public final int getEndPadding() {
        switch (kind) {
            case 0:
                return helper.getRightPadding();
            default:
                return helper.getBottomPadding();
        }
    }
}
