package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Reconnects the frame at deviceAddress over Bluetooth (BluetoothReconnectJob). */
public final class BluetoothReconnectLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final ProvisioningController controller;
    public final String deviceAddress;

    public BluetoothReconnectLambda(ProvisioningController controller, String deviceAddress, Continuation unused) {
        this.controller = controller;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return new BluetoothReconnectJob(this.controller, this.deviceAddress).invoke(continuation);
    }
}
