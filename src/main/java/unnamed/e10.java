package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state frame of a suspend function (Kotlin's ContinuationImpl), as a Continuation2.
 */
public abstract class e10 extends Continuation2 {
    public e10(Continuation completion) {
        super(completion);
    }
}
