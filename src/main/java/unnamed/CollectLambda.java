/*
 * A two-argument suspend lambda whose body only checks the resume result: invoke builds a fresh
 * instance through create and runs resumeBody once with Unit, ignoring the collector argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CollectLambda extends SuspendLambda2 implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj1) {
    ((CollectLambda) this.create((Continuation) obj1, (FlowCollector2) obj))
        .resumeBody(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Continuation completion, Object value) {
    // Arity 2 matches the collector and continuation pair that invoke passes in.
    return new CollectLambda(2, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    return resumeBody(result);
  }

  @Override
  public final Object resumeBody(Object result) {
    Preconditions.checkResult(result);
    return Unit.INSTANCE;
  }

  public CollectLambda(int arity, Continuation completion) {
    super(arity, completion);
  }
}
