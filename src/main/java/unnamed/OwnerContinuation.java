/*
 * Continuation for a suspending SuspendOperation.run call. On resume it stores the result, sets
 * the sign bit of label, and re-enters run with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendOperation owner;

   public OwnerContinuation(SuspendOperation owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.run(null, this);
   }
}
