package unnamed;

import com.inkco.timepouch.R;

/**
 * Where a row sits in its group of the send history: alone, first, in the middle or last. It
 * decides the row's background (which corners are rounded), whether a divider follows it, and
 * whether a gap separates it from the next group.
 */
public enum ItemPosition {
    SINGLE(R.drawable.background_record_item_single, false, true),
    TOP(R.drawable.background_record_item_top, true, false),
    MIDDLE(R.drawable.background_record_item_middle, true, false),
    BOTTOM(R.drawable.background_record_item_bottom, false, true);

    public final int backgroundRes;
    public final boolean showDivider;
    public final boolean hasBottomMargin;

    ItemPosition(int backgroundRes, boolean showDivider, boolean hasBottomMargin) {
        this.backgroundRes = backgroundRes;
        this.showDivider = showDivider;
        this.hasBottomMargin = hasBottomMargin;
    }
}
