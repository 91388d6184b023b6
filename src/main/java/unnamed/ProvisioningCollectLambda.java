package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The collectors a ProvisioningController launches when built: kind 2 follows the session's
 * connection state, kind 3 the BluFi configuration results (DeviceSetupHandler kinds 0 and 1).
 */
public final class ProvisioningCollectLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final ProvisioningController controller;
    public final int kind;

    public ProvisioningCollectLambda(ProvisioningController controller, Continuation unused, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        SessionManager manager = this.controller.provisioner;
        if (this.kind == 2) {
            return manager.connectionFlow.collect(new DeviceSetupHandler(this.controller, 0), continuation);
        }
        return manager.scanFlow.collect(new DeviceSetupHandler(this.controller, 1), continuation);
    }
}
