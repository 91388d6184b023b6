package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's SuspendLambda under the short names decompiled lambdas use: i is invoke, p is create
 * (both hand over their continuation as a c10) and r is the body (invokeSuspend). A continuation
 * that is not a c10 is wrapped in one that forwards to it. A Kotlin subclass overrides
 * invokeSuspend(Result) to run r.
 */
public abstract class lr2 extends SuspendLambda2 implements Function2<Object, Object, Object>, c10 {

    public lr2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** invoke(receiver, completion). */
    public abstract Object i(Object receiver, Object completion);

    /** create(completion, value): a fresh copy bound to completion. */
    public abstract c10 p(c10 completion, Object value);

    /** The body, resumed with the result of its last suspension. */
    public abstract Object r(Object result);

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return i(receiver, asC10((Continuation) completion));
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return p(asC10(completion), value);
    }

    @Override
    public final Object resumeBody(Object result) {
        return r(result);
    }

    /** completion itself when it is a c10, else a c10 forwarding to it. */
    public static c10 asC10(Continuation completion) {
        if (completion == null || completion instanceof c10) {
            return (c10) completion;
        }
        return new Forwarding(completion);
    }

    private static final class Forwarding implements c10 {
        private final Continuation delegate;

        Forwarding(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
