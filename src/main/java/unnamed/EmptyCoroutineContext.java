/*
 * Coroutine context with no elements, shared as one instance. Adding a context yields that
 * context, removing any key yields this, lookups return null and folding returns the initial value
 * unchanged.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // A null argument fails fast with a NullPointerException.
        context.getClass();

        return context;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        key.getClass();

        return this;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();

        return null;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return obj;
    }

    @Override
    public final int hashCode() {
        // Constant hash fits a context that holds nothing.
        return 0;
    }

    @Override
    public final String toString() { return "EmptyCoroutineContext"; }
}
