package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of a screen's lazy view-model owner: runs the owner producer it wraps.
 */
public final class ProviderLambda implements Function0<Object> {
    public final int index;
    public final Object producer;

    public ProviderLambda(int index, Object producer) {
        this.index = index;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return producer instanceof Function0 ? ((Function0) producer).invoke() : producer;
    }
}
