package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * With the frame at deviceAddress connected: loads the MQTT credentials and starts the Wi-Fi
 * provisioning (BluetoothReconnectJobKt.runReconnectLoop).
 */
public final class ReconnectLoopLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final ProvisioningController controller;
    public final String deviceAddress;

    public ReconnectLoopLambda(ProvisioningController controller, String deviceAddress, Continuation unused) {
        this.controller = controller;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return BluetoothReconnectJobKt.runReconnectLoop(this.controller, this.deviceAddress, continuation);
    }
}
