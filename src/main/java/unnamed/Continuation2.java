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
}
