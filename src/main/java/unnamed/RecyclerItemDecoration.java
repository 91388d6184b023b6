/*
 * Base item decoration whose defaults add no offsets and draw nothing; subclasses override
 * getItemOffsets or onDraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        ((LayoutParams) view.getLayoutParams()).viewHolder.getPosition();
        // The rect is always zeroed, so no item gets extra space by default.
        outRect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerState state) {
    }
}
