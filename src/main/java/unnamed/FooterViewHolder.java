package unnamed;

import android.widget.TextView;

/**
 * The closing line of the send history.
 */
public final class FooterViewHolder extends RecyclerViewHolder {
    public final TextView text;

    public FooterViewHolder(TextView text) {
        super(text);
        this.text = text;
    }
}
