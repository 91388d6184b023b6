package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 3: after the MQTT configuration was sent to the frame of session sessionId, asks for its
 * Wi-Fi status once it had time to join (ConfigRetryCoroutine).
 */
public final class EspBlufiClientTask implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final BlufiClient2 client;
    public final long sessionId;
    public final int kind;

    public EspBlufiClientTask(BlufiClient2 client, long sessionId, Continuation unused, int kind) {
        this.client = client;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        Function2 poll = (Function2) new ConfigRetryCoroutine(ConfigRetryCoroutine.STATUS_DELAY_MS, this.client, this.sessionId, null);
        return poll.invoke(scope, continuation);
    }
}
