package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter of the app's row holders. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
