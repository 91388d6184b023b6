package unnamed;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_photo_publish_device, one frame in the device picker.
 */
public final class CardItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialCardView card;
    public final TextView deviceName;
    public final TextView onlineState;
    public final TextView resolution;
    public final int kind;

    public CardItemBinding(MaterialCardView root, MaterialCardView card, TextView deviceName, TextView onlineState, TextView resolution, int kind) {
        this.root = root;
        this.card = card;
        this.deviceName = deviceName;
        this.onlineState = onlineState;
        this.resolution = resolution;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
