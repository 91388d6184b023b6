package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state frame of a suspend function: Kotlin's ContinuationImpl. Subclasses keep their
 * locals and re-enter the function from invokeSuspend with the resumed result.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    /**
     * Resumes the suspend function this frame belongs to with result; frames written in the
     * decompiled form name this step resumeWithResult.
     */
    @Override
    public Object invokeSuspend(Object result) {
        return resumeWithResult(result);
    }

    /** The resume step of a frame; a frame that resumes must override it (or invokeSuspend). */
    public Object resumeWithResult(Object result) {
        throw new IllegalStateException("No resume step in " + getClass().getName());
    }
}
