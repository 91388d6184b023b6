/*
 * Minimal coroutine continuation whose invokeSuspend rethrows the exception when the resumed
 * result is a failure and otherwise returns the value unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NonNullResult extends ContinuationImpl {
   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return result;
   }

   public NonNullResult(Continuation completion, CoroutineContext context) {
      super(completion, context);
   }
}
