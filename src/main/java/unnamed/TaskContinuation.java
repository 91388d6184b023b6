package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation a SuspendTriFunction is resumed with: the state frame of the suspend function
 * that calls it.
 */
public abstract class TaskContinuation extends ContinuationBase {
    public TaskContinuation(Continuation completion) {
        super(completion);
    }
}
