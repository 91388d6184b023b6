/*
 * Continuation frame for a suspending call to pm2.c. invokeSuspend stores the resumed result, sets
 * the sign bit of label to mark a resumption, and calls receiver.c again with this frame.
 */
package unnamed;

public final class PendingCallContinuation extends e10 {
    public mr1 savedValue;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final pm2 receiver;

    public PendingCallContinuation(final pm2 receiver, final e10 completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.c(null, this);
    }
}
