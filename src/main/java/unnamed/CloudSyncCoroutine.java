package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0: binds the provisioned frame to the account on the server and refreshes the device list
 * (CloudSyncCoroutine.kt connectCloudWithCode); any other kind only refreshes.
 */
public final class CloudSyncCoroutine implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final ProvisioningController controller;
    public final int kind;

    public CloudSyncCoroutine(ProvisioningController controller, Continuation unused, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        if (this.kind == 0) {
            return CloudSyncCoroutineKt.connectCloudWithCode(this.controller, continuation);
        }
        return CloudSyncCoroutineKt.refreshAfterConnect(this.controller, continuation);
    }
}
