package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context. */
public interface s10 extends CoroutineContext {
}
