package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context, or an element of one, whose elements are looked up by ElementKey. */
public interface KeyedContext extends CoroutineContext {

    KeyedItem2 get(ElementKey key);

    CoroutineContext minusKey(ElementKey key);
}
