package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that submits a scanned invitation code: QrScannerViewModel's
 * elapsedDelayCoroutine adds the shared device, keeps the loading state up for at least 800 ms
 * and reports the outcome.
 */
public final class SubmitInvitationJob implements Function2<Object, Object, Object> {
    public final QrScannerViewModel model;
    public final String code;

    public SubmitInvitationJob(QrScannerViewModel model, String code, Continuation continuation) {
        this.model = model;
        this.code = code;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ElapsedDelayCoroutineKt.elapsedDelayCoroutine(this.model, this.code, (Continuation) continuation);
    }
}
