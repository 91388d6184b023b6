package unnamed;

import kotlin.coroutines.Continuation;

/** Runs a pending call; resumed with the continuation that holds its state. */
public interface pm2 {

    Object c(Object arg, Continuation continuation);
}
