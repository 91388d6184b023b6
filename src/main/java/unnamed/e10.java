package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state frame of a suspend function (Kotlin's ContinuationImpl), as a Continuation2.
 */
public abstract class e10 extends Continuation2 {
    public e10(Continuation completion) {
        super(completion);
    }

    /** Frames in the short form name their resume step r. */
    @Override
    public Object resumeWithResult(Object result) {
        return r(result);
    }

    /** The resume step of the frame. */
    public Object r(Object result) {
        throw new IllegalStateException("No resume step in " + getClass().getName());
    }
}
