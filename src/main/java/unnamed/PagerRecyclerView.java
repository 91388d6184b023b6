package unnamed;

/** The recycler a pager snaps: its layout manager and a smooth scroll. */
public interface PagerRecyclerView {

    LayoutHelper getLayoutManager();

    /** Smoothly scrolls by dx, dy. */
    void i0(int dx, int dy, boolean withNestedScroll);
}
