package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Layout params of a recycler child: its view holder and the insets its decorations add. */
public class LayoutParams extends ViewGroup.MarginLayoutParams {

    public RecyclerView.ViewHolder viewHolder;

    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
