package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Serializer of a primitive array (kotlinx.serialization's PrimitiveArraySerializer): i is the
 * array size, k reads one element into the builder, l makes a builder from an array, o the empty
 * array, p writes the first elements; b is the descriptor.
 */
public abstract class r62 implements KSerializer {
    public final SerialDescriptor b;

    public r62(KSerializer primitiveSerializer) {
        this.b = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract int i(Object array);

    public abstract void k(CompositeDecoder decoder, int index, Object builder);

    public abstract Object l(Object array);

    public abstract Object o();

    /** Writes through an encoder that reports each element before its value (AbstractEncoder). */
    public abstract void p(AbstractEncoder encoder, Object array, int count);

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = i(value);
        CompositeEncoder composite = encoder.beginCollection(b, size);
        p((AbstractEncoder) composite, value, size);
        composite.endStructure(b);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        lp builder = (lp) l(o());
        CompositeDecoder composite = decoder.beginStructure(b);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(b);
            for (int index = 0; index < size; index++) {
                k(composite, index, builder);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(b);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                k(composite, index, builder);
            }
        }
        composite.endStructure(b);
        return builder.build();
    }
}
