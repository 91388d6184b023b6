/*
 * Continuation frame for MutexOwner.runLocked: invokeSuspend stores the resumed result in value,
 * sets the sign bit of flags, and re-enters runLocked with this frame.
 */
package unnamed;

public final class ResumeFrameHolder extends Continuation2 {

    public SharedLock frame;
    public Object value;
    public int flags;
    public final MutexOwner this$0;

    public ResumeFrameHolder(MutexOwner mutexOwner, Continuation2 completion) {
        super(completion);
        this.this$0 = mutexOwner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.runLocked(this);
    }
}
