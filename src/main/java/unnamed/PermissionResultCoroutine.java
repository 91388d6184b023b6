package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0 asks the device search screen to request the Bluetooth permissions, kind 1 location;
 * showRationale first explains why (AvatarUploadCoroutine.kt runPermissionStep).
 */
public final class PermissionResultCoroutine implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final DeviceBindViewModel viewModel;
    public final boolean showRationale;
    public final int kind;

    public PermissionResultCoroutine(DeviceBindViewModel viewModel, boolean showRationale, Continuation unused, int kind) {
        this.viewModel = viewModel;
        this.showRationale = showRationale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return AvatarUploadCoroutineKt.runPermissionStep(this.viewModel, this.kind, this.showRationale, continuation);
    }
}
