package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A change animation: the old holder a and the new holder b. */
public final class r60 {

    public final RecyclerView.ViewHolder a;

    public final RecyclerView.ViewHolder b;

    public r60(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder) {
        this.a = oldHolder;
        this.b = newHolder;
    }
}
