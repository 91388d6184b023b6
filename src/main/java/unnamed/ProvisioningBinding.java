package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_device_provisioning_progress that DeviceProvisioningProgressFragment uses.
 */
public final class ProvisioningBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textTitle;
    public final Toolbar toolbar;
    public final ProvisioningResultBinding provisioningDone;
    public final ProvisioningResultBinding provisioningFail;
    public final ProvisioningStepBinding settings;
    /** The step rows under the name the render code uses. */
    public final ProvisioningStepBinding steps;

    public ProvisioningBinding(ConstraintLayout root, TextView textTitle, Toolbar toolbar, ProvisioningResultBinding provisioningDone, ProvisioningResultBinding provisioningFail, ProvisioningStepBinding settings) {
        this.root = root;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.provisioningDone = provisioningDone;
        this.provisioningFail = provisioningFail;
        this.settings = settings;
        this.steps = settings;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
