package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** What a single context element does as a context: lookup, removal and joining by key. */
public final class ContextOps {

    private ContextOps() {
    }

    /** element itself when its key is key, else null. */
    public static KeyedItem2 getIfKeyMatches(KeyedItem2 element, ElementKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** The empty context when element has key, else element unchanged. */
    public static CoroutineContext removeKey(KeyedItem2 element, ElementKey key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** element joined with context, by the Kotlin standard library. */
    public static CoroutineContext plusContext(KeyedItem2 element, CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? element : context.plus(element);
    }
}
