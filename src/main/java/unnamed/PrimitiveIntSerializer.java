package unnamed;

import kotlinx.serialization.internal.IntSerializer;

/** The serializer of ints (kotlinx IntSerializer). */
public final class PrimitiveIntSerializer extends DelegatingSerializer<Integer> {
    public static final PrimitiveIntSerializer INSTANCE = new PrimitiveIntSerializer();

    private PrimitiveIntSerializer() {
        super(IntSerializer.INSTANCE);
    }
}
