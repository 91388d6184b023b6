package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state of a RecyclerView during layout and drawing (RecyclerView.State).
 */
public class RecyclerState extends RecyclerView.State {
}
