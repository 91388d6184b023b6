package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the app's suspend lambdas (what Kotlin's SuspendLambda does, as a coroutine
 * continuation of the given arity). A subclass makes a fresh copy for each start in
 * create(completion, value) and runs its body in invokeSuspend, or in resumeBody called from it.
 * It states its own function interface (Function2 ...), so none is fixed here.
 */
public abstract class SuspendLambda2 extends ContinuationImpl {
    public final int arity;

    public SuspendLambda2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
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

    /**
     * The lambda's body, resumed with the result of its last suspension. Each subclass runs it from
     * its own invokeSuspend (not declared here, so Kotlin subclasses can override the library's
     * invokeSuspend(Result) without a clash).
     */
    public Object resumeBody(Object result) {
        throw new IllegalStateException("The suspend lambda has no body");
    }
}
