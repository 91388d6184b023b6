package unnamed;

import android.view.View;

/** Lays out the children of a recycler: its size, paddings, children and scroll directions. */
public abstract class LayoutHelper {

    public int width;

    public int height;

    public abstract int getChildCount();

    public abstract View getChildAt(int index);

    public abstract boolean canScrollHorizontally();

    public abstract boolean canScrollVertically();

    public abstract int getLeftPadding();

    public abstract int getTopPadding();

    public abstract int getRightPadding();

    public abstract int getBottomPadding();
}
