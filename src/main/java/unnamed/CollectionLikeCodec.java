package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of a collection written element by element (kotlinx.serialization's
 * CollectionLikeSerializer): builderSize makes an empty builder, getSizeOf is the builder's size,
 * iterate and sizeOf read a collection, insertElement puts a decoded element into the builder
 * and finishBuilder turns the builder into the result.
 */
public abstract class CollectionLikeCodec implements KSerializer {
    public final KSerializer elementSerializer;

    public CollectionLikeCodec(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public abstract Object builderSize();

    public abstract int getSizeOf(Object builder);

    public abstract Iterator iterate(Object collection);

    public abstract int sizeOf(Object collection);

    public abstract Object toBuilder(Object collection);

    public abstract Object finishBuilder(Object builder);

    public abstract void insertElement(int index, Object builder, Object value);

    @Override
    public abstract SerialDescriptor getDescriptor();

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator iterator = iterate(value);
        for (int index = 0; index < size; index++) {
            composite.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object builder = builderSize();
        int startIndex = getSizeOf(builder);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            int position = startIndex + index;
            insertElement(position, builder, composite.decodeSerializableElement(descriptor, position, elementSerializer, null));
        }
        composite.endStructure(descriptor);
        return finishBuilder(builder);
    }
}
