package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending state machine; resumed with the continuation that holds its state. */
public interface StateMachine {

    Object process(Object arg, Continuation continuation);
}
