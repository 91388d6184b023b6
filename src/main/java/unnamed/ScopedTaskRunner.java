package unnamed;

/**
 * Coroutine job whose body is created in the constructor, with this job as both receiver and
 * completion. The body only runs when onStart resumes it.
 */
public final class ScopedTaskRunner extends CoroutineJob {
    public final Resumable job;

    public ScopedTaskRunner(ExecutionContext coroutineContext, BinaryFunction function2) {
        super(coroutineContext, false);
        this.job = ((SuspendLambdaBase) function2).create(this, this);
    }

    @Override
    public final void onStart() {
        Resumable continuation = this.job;
        try {
            ResumeHelpers.resumeCancellable(CoroutineHelpers.intercepted(continuation), UnitValue.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            if (cause instanceof CoroutineDispatcherException) {
                cause = ((CoroutineDispatcherException) cause).originalCause;
            }
            resumeWith(new FailureResult(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
