/*
 * Snaps a ViewPager2's RecyclerView so that the child nearest the container's centre ends up
 * centred. snapToTarget asks findSnapView for that child, gets per-axis offsets from
 * calculateDistanceToFinalSnap and passes them to recyclerView.i0. The axis helpers are cached and
 * rebuilt only when the layout manager changes. Nothing snaps while the pager is fake dragging.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PageSnapHelper extends SnapHelperBase {
    public PagerRecyclerView recyclerView;
    public OrientedAxisHelper horizontalHelper;
    public OrientedAxisHelper verticalHelper;
    public final ViewPager2 viewPager;
    public final SnapScrollListener scrollListener = new SnapScrollListener(this);

    public PageSnapHelper(ViewPager2 pager) {
        super();
        this.viewPager = pager;
    }

    /**
     * Returns the child's centre minus the container's centre. For example, child start 100 and
     * size 300 put its centre at 250, and start after padding 0 and total space 400 put the
     * container's centre at 200, so the result is 50. The result is positive when the child sits
     * past the centre, and the halves use integer division.
     */
    public static int distanceToCenter(View targetView, AxisHelper helper) {
        int childStart = helper.getDecoratedStart(targetView);
        int childCenter = (helper.getDecoratedMeasurement(targetView) / 2) + childStart;
        int containerStart = helper.getStartAfterPadding();
        int containerCenter = (helper.getTotalSpace() / 2) + containerStart;
        return childCenter - containerCenter;
    }

    public static View findCenterView(LayoutHelper layoutManager, AxisHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int containerStart = helper.getStartAfterPadding();
        int containerCenter = (helper.getTotalSpace() / 2) + containerStart;

        // The strict < below keeps the earlier child when two children are equally close.
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childCenter = (helper.getDecoratedMeasurement(child) / 2) + childStart;
            // The distance is absolute, so children before and after the centre compete on equal
            // terms.
            int distance = Math.abs(childCenter - containerCenter);

            if (distance < minDistance) {
                minDistance = distance;
                closestChild = child;
            }
        }

        return closestChild;
    }

    public final int[] calculateDistanceToFinalSnap(LayoutHelper layoutManager, View targetView) {
        int[] outOffsets = new int[2];
        // An axis the manager cannot scroll gets offset 0, so the array always holds two entries.
        if (layoutManager.canScrollHorizontally()) {
            outOffsets[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            outOffsets[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            outOffsets[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            outOffsets[1] = 0;
        }
        return outOffsets;
    }

    public final View findSnapView(LayoutHelper layoutManager) {
        if (this.viewPager.isFakeDragging()) {
            return null;
        }
        // The vertical axis is checked first, so a manager that scrolls both ways picks its centre
        // child on the vertical axis.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        } else {
            return null;
        }
    }

    public final AxisHelper getHorizontalHelper(LayoutHelper layoutManager) {
        // The cached helper's layoutManager is compared by identity, so a swapped manager gets a
        // fresh helper instead of one bound to the old manager.
        if (this.horizontalHelper != null && (LayoutHelper) this.horizontalHelper.layoutManager == layoutManager) {
            return this.horizontalHelper;
        }
        this.horizontalHelper = new OrientedAxisHelper(layoutManager, 0);
        return this.horizontalHelper;
    }

    public final AxisHelper getVerticalHelper(LayoutHelper layoutManager) {
        if (this.verticalHelper != null && (LayoutHelper) this.verticalHelper.layoutManager == layoutManager) {
            return this.verticalHelper;
        }
        this.verticalHelper = new OrientedAxisHelper(layoutManager, 1);
        return this.verticalHelper;
    }

    public final void snapToTarget() {
        LayoutHelper layoutManager;
        if (this.recyclerView == null || (layoutManager = this.recyclerView.getLayoutManager()) == null) {
            return;
        }

        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }

        int[] snapDistances = calculateDistanceToFinalSnap(layoutManager, snapView);
        // i0 is called only when at least one offset is non-zero, that is, when the child is not
        // already centred.
        if (snapDistances[0] != 0 || snapDistances[1] != 0) {
            this.recyclerView.i0(snapDistances[0], snapDistances[1], false);
        }
    }
}
