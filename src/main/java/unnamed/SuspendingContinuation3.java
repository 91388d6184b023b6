/*
 * Continuation state for a suspending call on SuspendingOwner; it keeps three arguments, a mutex
 * and a flow between resumptions.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation2 {
   public Object savedArg1;
   public Object savedArg2;
   public Object savedArg3;
   public Object result;
   public int label;
   public MutexLock mutex;
   public FlowSource flow;
   public final SuspendingOwner owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits of label, then runs owner.run again with this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }

   public SuspendingContinuation3(SuspendingOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }
}
