package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of a result panel (done or failed) of fragment_device_provisioning_progress.
 */
public final class ProvisioningResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final int kind;

    public ProvisioningResultBinding(ConstraintLayout root, MaterialButton button, int kind) {
        this.root = root;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
