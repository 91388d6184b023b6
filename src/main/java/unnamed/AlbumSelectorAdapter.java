package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters (AndroidX ListAdapter): a submitted list is diffed against the
 * shown one on a background thread with the given item callback, and only the changed rows are
 * rebound.
 */
public abstract class AlbumSelectorAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public AlbumSelectorAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
