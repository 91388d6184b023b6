package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call; resumed with the continuation that holds its state. */
public interface SuspendTarget {

    Object call(Object arg, Continuation continuation);
}
