/*
 * Continuation for StateMachine.process on its owner; invokeSuspend stores the resume value, flags
 * the label and re-enters process. savedState and savedSource are not set within this class.
 */
package unnamed;

public final class MachineContinuation extends e10 {
    public final StateMachine owner;
    public StateMachine savedState;
    public StateSource savedSource;
    public Object result;
    public int resumeLabel;

    public MachineContinuation(StateMachine stateMachine, e10 continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
