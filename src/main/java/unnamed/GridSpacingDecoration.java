package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing pixels between the cells of a grid (none at the outer edges). The column
 * count is given, or taken from the grid layout manager.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this(0, spacing);
    }

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int columns = this.spanCount;
        if (columns <= 0) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            columns = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        }
        int column = position % columns;
        // Each cell gives up the same total width: column c keeps c/n of the gap on its left.
        outRect.left = column * this.spacing / columns;
        outRect.right = this.spacing - (column + 1) * this.spacing / columns;
        outRect.top = position >= columns ? this.spacing : 0;
    }
}
