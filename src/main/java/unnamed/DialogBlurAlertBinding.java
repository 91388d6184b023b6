package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of R.layout.dialog_blur_alert.
 */
public final class DialogBlurAlertBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton buttonNegative;
    public final MaterialButton buttonPositive;
    public final ImageView imageTitleIcon;
    public final TextView textMessage;
    public final TextView textTitle;

    public DialogBlurAlertBinding(FrameLayout root, MaterialButton buttonNegative, MaterialButton buttonPositive, ImageView imageTitleIcon, TextView textMessage, TextView textTitle) {
        this.root = root;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.imageTitleIcon = imageTitleIcon;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
