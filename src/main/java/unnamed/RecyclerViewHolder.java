package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list view holders; a is the item view.
 */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public final View a;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
