package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding of view_verification_code: four digit cells over one hidden number field.
 */
public final class ViewVerificationCodeBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView digit1;
    public final TextView digit2;
    public final TextView digit3;
    public final TextView digit4;
    public final EditText editCodeInput;

    public ViewVerificationCodeBinding(FrameLayout root, TextView digit1, TextView digit2, TextView digit3,
            TextView digit4, EditText editCodeInput) {
        this.root = root;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.editCodeInput = editCodeInput;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
