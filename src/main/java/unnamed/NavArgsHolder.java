package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A destination's typed arguments, read on first use from the arguments bundle (androidx
 * NavArgsLazy).
 */
public final class NavArgsHolder implements Lazy<Object> {
    public final NavArgsLazy delegate;

    public NavArgsHolder(KClass argsClass, Function0<Bundle> argumentProducer) {
        this.delegate = new NavArgsLazy(argsClass, argumentProducer);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}
