package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: fetches the MQTT connection info of deviceId from the server
 * (GET device/mqtt/connect/info/{deviceId}) as a Result.
 */
public final class DeviceRequestLambda implements Function1<Continuation<Object>, Object> {
    public final SyncRepository repository;
    public final String deviceId;
    public final int kind;

    public DeviceRequestLambda(SyncRepository repository, String deviceId, Continuation unused, int kind) {
        this.repository = repository;
        this.deviceId = deviceId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Continuation<Object> continuation) {
        return this.repository.fetchMqttConnectInfo(this.deviceId, continuation);
    }
}
