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
    /** The steps panel shown while provisioning runs (the root). */
    public final ConstraintLayout progressLayout;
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
    /** The rows in step order (phone network, frame reset, frame Wi-Fi, cloud), under the names the render code uses. */
    public final ImageView iconStep1;
    public final FrameLayout loadingStep1;
    public final TextView indexStep1;
    public final TextView labelStep1;
    public final ImageView iconStep2;
    public final FrameLayout loadingStep2;
    public final TextView indexStep2;
    public final TextView labelStep2;
    public final ImageView iconStep3;
    public final FrameLayout loadingStep3;
    public final TextView indexStep3;
    public final TextView labelStep3;
    public final ImageView iconStep4;
    public final FrameLayout loadingStep4;
    public final TextView indexStep4;
    public final TextView labelStep4;

    public ProvisioningStepBinding(ConstraintLayout root, ImageView imageStepCloudDone, ImageView imageStepPhoneDone, ImageView imageStepResetDone, ImageView imageStepWifiDone, FrameLayout layoutStepCloudProgress, FrameLayout layoutStepPhoneProgress, FrameLayout layoutStepResetProgress, FrameLayout layoutStepWifiProgress, TextView textStepCloudIcon, TextView textStepCloudTitle, TextView textStepPhoneIcon, TextView textStepPhoneTitle, TextView textStepResetIcon, TextView textStepResetTitle, TextView textStepWifiIcon, TextView textStepWifiTitle) {
        this.root = root;
        this.progressLayout = root;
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
        this.iconStep1 = imageStepPhoneDone;
        this.loadingStep1 = layoutStepPhoneProgress;
        this.indexStep1 = textStepPhoneIcon;
        this.labelStep1 = textStepPhoneTitle;
        this.iconStep2 = imageStepResetDone;
        this.loadingStep2 = layoutStepResetProgress;
        this.indexStep2 = textStepResetIcon;
        this.labelStep2 = textStepResetTitle;
        this.iconStep3 = imageStepWifiDone;
        this.loadingStep3 = layoutStepWifiProgress;
        this.indexStep3 = textStepWifiIcon;
        this.labelStep3 = textStepWifiTitle;
        this.iconStep4 = imageStepCloudDone;
        this.loadingStep4 = layoutStepCloudProgress;
        this.indexStep4 = textStepCloudIcon;
        this.labelStep4 = textStepCloudTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
