package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the step panel (settings) of fragment_device_provisioning_progress.
 */
public final class ProvisioningStepBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageStepCloudDone;
    public final ImageView imageStepPhoneDone;
    public final ImageView imageStepResetDone;
    public final ImageView imageStepWifiDone;
    public final FrameLayout layoutStepCloudProgress;
    public final FrameLayout layoutStepPhoneProgress;
    public final FrameLayout layoutStepResetProgress;
    public final FrameLayout layoutStepWifiProgress;
    public final TextView textStepCloudIcon;
    public final TextView textStepCloudTitle;
    public final TextView textStepPhoneIcon;
    public final TextView textStepPhoneTitle;
    public final TextView textStepResetIcon;
    public final TextView textStepResetTitle;
    public final TextView textStepWifiIcon;
    public final TextView textStepWifiTitle;

    public ProvisioningStepBinding(ConstraintLayout root, ImageView imageStepCloudDone, ImageView imageStepPhoneDone, ImageView imageStepResetDone, ImageView imageStepWifiDone, FrameLayout layoutStepCloudProgress, FrameLayout layoutStepPhoneProgress, FrameLayout layoutStepResetProgress, FrameLayout layoutStepWifiProgress, TextView textStepCloudIcon, TextView textStepCloudTitle, TextView textStepPhoneIcon, TextView textStepPhoneTitle, TextView textStepResetIcon, TextView textStepResetTitle, TextView textStepWifiIcon, TextView textStepWifiTitle) {
        this.root = root;
        this.imageStepCloudDone = imageStepCloudDone;
        this.imageStepPhoneDone = imageStepPhoneDone;
        this.imageStepResetDone = imageStepResetDone;
        this.imageStepWifiDone = imageStepWifiDone;
        this.layoutStepCloudProgress = layoutStepCloudProgress;
        this.layoutStepPhoneProgress = layoutStepPhoneProgress;
        this.layoutStepResetProgress = layoutStepResetProgress;
        this.layoutStepWifiProgress = layoutStepWifiProgress;
        this.textStepCloudIcon = textStepCloudIcon;
        this.textStepCloudTitle = textStepCloudTitle;
        this.textStepPhoneIcon = textStepPhoneIcon;
        this.textStepPhoneTitle = textStepPhoneTitle;
        this.textStepResetIcon = textStepResetIcon;
        this.textStepResetTitle = textStepResetTitle;
        this.textStepWifiIcon = textStepWifiIcon;
        this.textStepWifiTitle = textStepWifiTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
