package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context a coroutine scope hands out (kotlinx.coroutines' CoroutineScope.coroutineContext). */
public interface ScopeContext extends CoroutineContext {
}
