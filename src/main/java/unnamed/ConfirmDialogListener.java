package unnamed;

import com.talvirio.inkco.feature.device.provisioning.DeviceProvisioningProgressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The provisioning progress screen's cancel dialog: 0 (confirm) stops provisioning and leaves,
 * 1 (cancel) keeps it running and lets back ask again.
 */
public final class ConfirmDialogListener implements Function0<Unit> {
    public final DeviceProvisioningProgressFragment fragment;
    public final int kind;

    public ConfirmDialogListener(DeviceProvisioningProgressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (this.kind == 0) {
            this.fragment.abortProvisioning();
        } else {
            this.fragment.cancelDialogShown = false;
        }
        return Unit.INSTANCE;
    }
}
