package unnamed;

/** Snaps its helper's recycler to the nearest page once a scroll comes to rest. */
public final class SnapScrollListener {

    public final PageSnapHelper helper;

    public boolean scrolled;

    public SnapScrollListener(PageSnapHelper helper) {
        this.helper = helper;
    }

    /** newState 0 is idle. */
    public void onScrollStateChanged(int newState) {
        if (newState == 0 && scrolled) {
            scrolled = false;
            helper.snapToTarget();
        }
    }

    public void onScrolled(int dx, int dy) {
        if (dx != 0 || dy != 0) {
            scrolled = true;
        }
    }
}
