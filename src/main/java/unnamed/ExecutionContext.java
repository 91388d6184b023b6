package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context a task is dispatched in. */
public interface ExecutionContext extends CoroutineContext {
}
