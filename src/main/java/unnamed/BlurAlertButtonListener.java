package unnamed;

import android.view.View;

/**
 * A button of the blur alert: which 0 is the negative button, 1 the positive. A click sends that
 * button's action as the dialog's result, then closes the dialog.
 */
public final class BlurAlertButtonListener implements View.OnClickListener {
    public final BlurAlertDialog dialog;
    public final DialogBlurAlertBinding binding;
    public final int which;

    public BlurAlertButtonListener(BlurAlertDialog dialog, DialogBlurAlertBinding binding, int which) {
        this.dialog = dialog;
        this.binding = binding;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        dialog.sendResult(which == 0 ? "blur_alert_action_negative" : "blur_alert_action_positive");
        dialog.dismiss();
    }
}
