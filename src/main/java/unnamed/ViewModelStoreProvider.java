package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The view-model store (even index) or the creation extras (odd index) of the lazily produced
 * store owner.
 */
public final class ViewModelStoreProvider implements Function0<Object> {
    public final Object owner;
    public final int index;

    public ViewModelStoreProvider(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return index % 2 == 0 ? ViewModelProducer.storeOf(owner) : ViewModelProducer.extrasOf(owner);
    }
}
