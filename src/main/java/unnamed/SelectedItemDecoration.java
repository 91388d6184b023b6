/*
 * Draws a rounded outline around the selected RecyclerView item. The provider is asked for an
 * adapter position on each draw, and -1 or a position with no bound view holder draws nothing.
 * Sizes scale with density: a 2-unit stroke, a 4-unit outset and a 10-unit corner radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectedItemDecoration extends RecyclerView.ItemDecoration {
    public final float density;
    public final Paint paint;
    public final SelectionSource selectedIndexProvider;

    public SelectedItemDecoration(SelectionSource selectedIndexProvider, int color, float density) {
        this.selectedIndexProvider = selectedIndexProvider;
        this.density = density;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(density * 2.0F);
        this.paint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // The getClass calls act as null checks on canvas and state.
        canvas.getClass();
        state.getClass();
        int position = ((Number) this.selectedIndexProvider.get()).intValue();
        if (position != -1) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                itemView.getClass();
                float scale = this.density;
                float outset = 4.0F * scale;
                // The rect is pulled in by half the stroke so the stroke's outer edge lands
                // exactly at the outset. For example, at density 2 the stroke is 4 px and the rect
                // sits 8 - 2 = 6 px beyond each item edge.
                float halfStroke = this.paint.getStrokeWidth() / 2.0F;
                RectF rect = new RectF((float) itemView.getLeft() - outset + halfStroke, (float) itemView.getTop() - outset + halfStroke, (float) itemView.getRight() + outset - halfStroke, (float) itemView.getBottom() + outset - halfStroke);

                float radius = 10.0f * this.density;
                canvas.drawRoundRect(rect,  radius,  radius, this.paint);
            }
        }
    }
}
