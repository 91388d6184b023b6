/*
 * Continuation that stores each resumed result and hands control back to its owner's call method.
 */
package unnamed;

public final class SuspendLambdaContinuation extends BaseContinuation {
    public int label;
    public final SuspendTarget owner;
    public Object result;

    public SuspendLambdaContinuation(SuspendTarget owner2, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, so a label of 2 becomes Integer.MIN_VALUE
        // + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
