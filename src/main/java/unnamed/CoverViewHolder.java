package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item showing an album cover image (imageView).
 */
public final class CoverViewHolder extends RecyclerView.ViewHolder {
    public final View imageView;

    public CoverViewHolder(View itemView, View imageView) {
        super(itemView);
        this.imageView = imageView;
    }
}
