package unnamed;

public final class AsyncContinuation extends e10 {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes tt.B and always returns COROUTINE_SUSPENDED, whatever tt.B returns.
        tt.B(null, this);
        return b20.COROUTINE_SUSPENDED;
    }

    public AsyncContinuation(c10 continuation) {
        super(continuation);
    }
}
