package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Producers of a view-model lazy. Built from a lazy owner and an index, even indices give the
 * owner's store and odd ones its creation extras; built from an index and a producer, it gives
 * the owner that producer returns.
 */
public final class OwnerProducer implements Function0 {
    public final Object owner;
    public final int index;
    public final boolean fromProducer;

    public OwnerProducer(Object owner, int index) {
        this.owner = owner;
        this.index = index;
        this.fromProducer = false;
    }

    public OwnerProducer(int index, Object producer) {
        this.owner = producer;
        this.index = index;
        this.fromProducer = true;
    }

    @Override
    public final Object invoke() {
        if (fromProducer) {
            return ViewModelProducer.ownerOf(owner);
        }
        return index % 2 == 0 ? ViewModelProducer.storeOf(owner) : ViewModelProducer.extrasOf(owner);
    }
}
