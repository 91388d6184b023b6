package unnamed;

import android.view.View;

/**
 * A row of the album selector list, with the adapter it belongs to.
 */
public final class AlbumViewHolder extends RecyclerViewHolder {
    public final Object adapter;
    public final ItemBinding binding;
    public final View view;

    public AlbumViewHolder(Object adapter, ItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.view = binding.getRoot();
    }
}
