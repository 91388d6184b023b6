package unnamed;

import android.view.View;

/** AxisHelper for orientation 0 (horizontal) or 1 (vertical); LayoutEdges does the measuring. */
public final class OrientedAxisHelper extends AxisHelper {

    public final int orientation;

    public final LayoutEdges edges;

    public OrientedAxisHelper(LayoutHelper layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
        this.edges = new LayoutEdges(layoutManager, orientation);
    }

    @Override
    public int getDecoratedStart(View child) {
        return edges.getDecoratedStart(child);
    }

    @Override
    public int getDecoratedMeasurement(View child) {
        return edges.getDecoratedEnd(child) - edges.getDecoratedStart(child);
    }

    @Override
    public int getStartAfterPadding() {
        return orientation == 0 ? layoutManager.getLeftPadding() : layoutManager.getTopPadding();
    }

    @Override
    public int getTotalSpace() {
        return edges.getTotalSpace() - edges.getEndPadding();
    }
}
