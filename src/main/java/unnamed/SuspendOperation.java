package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending operation; resumed with the continuation that holds its state. */
public interface SuspendOperation {

    Object run(Object arg, Continuation continuation);
}
