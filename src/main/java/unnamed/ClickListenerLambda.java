package unnamed;

import android.view.View;

/**
 * Click listeners of the dialogs, picked by kind: 10 closes the photo device select sheet.
 */
public final class ClickListenerLambda implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10:
                ((PhotoDeviceSelectDialogFragment) target).dismiss();
                return;
            default:
                throw new IllegalStateException("No click action of kind " + kind);
        }
    }
}
