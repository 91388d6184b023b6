package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Resuming continuations through their dispatcher (kotlinx.coroutines). */
public final class ResumeHelpers {
    private ResumeHelpers() {
    }

    /** Resumes with value, dispatching when needed and honouring a cancelled job. */
    public static void resumeCancellable(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value, null);
    }
}
