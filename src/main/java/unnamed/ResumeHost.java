package unnamed;

import kotlin.coroutines.Continuation;

/** Runs a suspending body; resumed with the continuation that holds its state. */
public interface ResumeHost {

    Object execute(boolean resumed, Continuation continuation);
}
