package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The device search view model's jobs (PrefetchCoroutine.kt): 0 resets the session and reports it,
 * 1 stops its jobs and reports it, 2 follows the BluFi session, 3 the scanner's errors, 4 the
 * scanner's running flag.
 */
public final class PrefetchCoroutine implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final DeviceBindViewModel viewModel;
    public final int kind;

    public PrefetchCoroutine(DeviceBindViewModel viewModel, kotlin.coroutines.Continuation unused, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        switch (this.kind) {
            case 0:
                return PrefetchCoroutineKt.clearCacheAndNotify(this.viewModel, continuation);
            case 1:
                return PrefetchCoroutineKt.clearAllAndNotify(this.viewModel, continuation);
            case 2:
                return PrefetchCoroutineKt.observeSessionState(this.viewModel, continuation);
            case 3:
                return PrefetchCoroutineKt.observeRepositoryEvents(this.viewModel, continuation);
            default:
                return PrefetchCoroutineKt.observeRepositoryState(this.viewModel, continuation);
        }
    }
}
