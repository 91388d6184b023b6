/*
 * Holds the resume value and label for a suspended call of tt.B; invokeSuspend flags the label and
 * re-enters tt.B with itself.
 */
package unnamed;

public final class AsyncContinuation extends e10 {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes tt.B and returns whatever tt.B returns.
        return tt.B(null, this);
    }

    public AsyncContinuation(c10 continuation) {
        super(continuation);
    }
}
