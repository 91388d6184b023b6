package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base of a decompiled suspend lambda (Kotlin's SuspendLambda): its body is resumeBody, taking the
 * raw result (a value, or a failure that throwOnFailure rethrows).
 */
public abstract class SuspendLambda extends SuspendLambda2 {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Starts the body with Unit (what invoke does after create). */
    public final Object invokeSuspend(Unit unit) {
        return resumeBody(unit);
    }

    /** Rethrows the exception a failed result carries. */
    public final void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** Throws an IllegalStateException with message. */
    public final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
