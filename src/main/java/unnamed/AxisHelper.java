package unnamed;

import android.view.View;

/** Measures children along one axis of a LayoutHelper. */
public abstract class AxisHelper {

    public final LayoutHelper layoutManager;

    public AxisHelper(LayoutHelper layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedStart(View child);

    public abstract int getDecoratedMeasurement(View child);

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();
}
