package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fast-scroll bars of a RecyclerView: whether each bar is needed, where its thumb sits and
 * how long it is, and the bar state (0 hidden, 1 visible, 2 dragging).
 */
public final class ScrollBarController {
    public final RecyclerView recyclerView;
    public final int scrollbarMinimumRange;
    public int viewWidth;
    public int viewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public ScrollBarController(RecyclerView recyclerView, int scrollbarMinimumRange) {
        this.recyclerView = recyclerView;
        this.scrollbarMinimumRange = scrollbarMinimumRange;
        this.viewWidth = recyclerView.getWidth();
        this.viewHeight = recyclerView.getHeight();
    }

    /** Moves to the new bar state and redraws the list. */
    public final void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}
