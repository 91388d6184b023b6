package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's (A) -> R); l is its body.
 */
public interface qw0 extends Function1<Object, Object> {
    Object l(Object value);

    @Override
    default Object invoke(Object value) {
        return l(value);
    }
}
