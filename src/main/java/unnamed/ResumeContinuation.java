/*
 * Continuation whose resumption records the result, sets the sign bit of state and re-enters
 * owner.execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
    public final ResumeHost owner;
    public ResumeTarget continuation;
    public boolean started;
    public Object result;
    public int state;

    public ResumeContinuation(ResumeHost owner, Continuation callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the lower bits of state.
        this.state |= Integer.MIN_VALUE;
        return owner.execute(false, this);
    }
}
