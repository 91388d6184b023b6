package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.talvirio.inkco.feature.photo.PhotoSelectFragment;
import com.talvirio.inkco.feature.photo.progress.PhotoSendProgressFragment;

/**
 * The system back handler of a screen, picked by type: 0 asks before leaving the provisioning
 * progress screen, 1 leaves the Wi-Fi selection screen (dropping the session), 4 closes the album popup of the photo
 * select screen (enabled only while the popup shows), 5 leaves the photo send progress screen
 * once sending has ended.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object target;
    public final int type;

    public BackPressedCallback(Object target, int type) {
        super(type != 4);
        this.target = target;
        this.type = type;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (type) {
            case 0:
                ((com.talvirio.inkco.feature.device.provisioning.DeviceProvisioningProgressFragment) target).handleBackPress();
                return;
            case 1:
                new WifiSelectActions((com.talvirio.inkco.feature.device.wifi.DeviceWifiSelectFragment) target, 4).invoke();
                return;
            case 4:
                ((PhotoSelectFragment) target).hideAlbumPopup();
                return;
            case 5:
                ((PhotoSendProgressFragment) target).navigateAfterResult();
                return;
            default:
                throw new IllegalStateException("No back handler of type " + type);
        }
    }
}
