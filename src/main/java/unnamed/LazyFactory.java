package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(mode) { }: a value computed by the initializer on first use under the given
 * thread-safety mode.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyMode mode, Function0 initializer) {
        return new LazyValueHolder(mode.toKotlin(), initializer);
    }

    public static LazyValue create(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValueHolder(mode, initializer);
    }

    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValueHolder(mode.toKotlin(), initializer);
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValueHolder(mode, initializer);
    }
}
