package unnamed;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A screen's navigation arguments, read on first use from the bundle the producer gives (via the
 * args class's fromBundle) and kept.
 */
public final class mg implements Lazy {
    public final NavArgsLazy delegate;
    /** The variable table of a linear system using this as its cache (LinearVariable[], by id). */
    public Object f;

    public mg(KClass argsClass, Function0 argumentProducer) {
        this.delegate = new NavArgsLazy(argsClass, argumentProducer);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return delegate.isInitialized();
    }
}
