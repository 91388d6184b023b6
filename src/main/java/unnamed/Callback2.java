package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, the Kotlin (T) -> R lambda type, so that Kotlin callers and library
 * calls can take it directly.
 */
public interface Callback2 extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
