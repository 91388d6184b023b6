package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (Kotlin's () -> R); a() is its body.
 */
public interface fw0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
