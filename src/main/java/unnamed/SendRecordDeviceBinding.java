package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the send history's device heading (item_send_record_device): the frame's picture, its
 * name and its sent count.
 */
public final class SendRecordDeviceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final int kind;

    public SendRecordDeviceBinding(ConstraintLayout root, ImageView image, TextView title, TextView subtitle, int kind) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
