/*
 * A coroutine job that wraps a suspending block and starts it on demand: the block is bound to
 * this runner in the constructor, and onStart dispatches it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ScopedTaskRunner extends CoroutineJob {
    public final Continuation job;

    public ScopedTaskRunner(ExecutionContext coroutineContext, Function2 function2) {
        super(coroutineContext, false);
        // The runner is both the block's receiver and its completion, so the block's result
        // completes this job; function2 must be a BaseContinuationImpl.
        this.job = ((BaseContinuationImpl) function2).create(this, this);
    }

    @Override
    public final void onStart() {
        Continuation continuation = this.job;
        try {
            // Resumes through the interceptor, so the block runs cancellably on the context's
            // dispatcher.
            ResumeHelpers.resumeCancellable(CoroutineHelpers.intercepted(continuation), UnitValue.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            // A dispatcher failure is unwrapped to its original cause; the job is completed with
            // that failure, and the cause is then rethrown to the caller.
            if (cause instanceof CoroutineDispatcherException) {
                cause = ((CoroutineDispatcherException) cause).originalCause;
            }
            resumeWith(ResultKt.createFailure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
