package unnamed;

import android.view.View;

/**
 * A date heading of the send history; binding.label is its text.
 */
public final class DateViewHolder extends RecyclerViewHolder {
    public final FormattedMessage binding;

    public DateViewHolder(FormattedMessage binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
