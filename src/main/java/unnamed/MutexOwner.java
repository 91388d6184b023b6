package unnamed;

import kotlin.coroutines.Continuation;

/** Runs its body while holding a lock; resumed with the continuation that holds its state. */
public interface MutexOwner {

    Object runLocked(Continuation continuation);
}
