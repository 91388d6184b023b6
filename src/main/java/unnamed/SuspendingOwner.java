package unnamed;

import kotlin.coroutines.Continuation;

/** Runs a suspending body; resumed with the continuation that holds its state. */
public interface SuspendingOwner {

    Object run(Object arg, Continuation continuation);
}
