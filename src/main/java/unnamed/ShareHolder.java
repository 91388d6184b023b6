package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.inkco.timepouch.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A photo cell of the album detail grid (item_album_photo): the picture and its selection mark.
 */
public final class ShareHolder extends RecyclerView.ViewHolder {
    public final ImageView imagePhoto;
    public final ImageView imageCheck;
    public final Function1 onItemClick;
    /** Long press: gets this holder and its photo. */
    public final Function2 listener;
    public PhotoItem item;

    public ShareHolder(View itemView, Function1 onItemClick, Function2 listener) {
        super(itemView);
        this.imagePhoto = itemView.findViewById(R.id.imagePhoto);
        this.imageCheck = itemView.findViewById(R.id.imageCheck);
        this.onItemClick = onItemClick;
        this.listener = listener;
    }

    /** Shows the mark while selecting, checked when the photo is selected. */
    public final void bindSelection(boolean selectionMode, boolean selected) {
        this.imageCheck.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        this.imageCheck.setSelected(selected);
        this.imageCheck.setImageResource(selected ? R.drawable.ic_photo_checked : R.drawable.ic_photo_unchecked);
    }
}
