package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's suspend lambdas (Kotlin's SuspendLambda). A subclass makes a fresh copy for
 * each start in create(completion, value) and runs its body in invokeSuspend, or in resumeBody.
 */
public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A fresh copy bound to completion and the lambda's argument. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    /** The lambda's body, resumed with the result of its last suspension. */
    public Object resumeBody(Object result) {
        throw new IllegalStateException("The suspend lambda has no body");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resumeBody(result);
    }
}
