package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state frame of a suspend function (Kotlin's ContinuationImpl), as a Continuation2.
 */
public abstract class ContinuationBase extends Continuation2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
