package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * An encoder as the app's generated serializers write with it: the kotlinx Encoder of a value,
 * or the CompositeEncoder of a structure begun on it.
 */
public final class ValueEncoder {
    public final Encoder encoder;
    public final CompositeEncoder structure;

    public ValueEncoder(Encoder encoder) {
        this.encoder = encoder;
        this.structure = null;
    }

    public ValueEncoder(CompositeEncoder structure) {
        this.encoder = null;
        this.structure = structure;
    }

    public final ValueEncoder beginStructure(SerialDescriptor descriptor) {
        return new ValueEncoder(encoder.beginStructure(descriptor));
    }

    /** Whether elements equal to their defaults are written too (the format's setting). */
    public final boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return structure.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        structure.encodeStringElement(descriptor, index, value);
    }

    /** Takes index, value and descriptor in that order. */
    public final void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        structure.encodeIntElement(descriptor, index, value);
    }

    @SuppressWarnings("unchecked")
    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        structure.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @SuppressWarnings("unchecked")
    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        structure.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    /** The same as encodeNullableSerializableElement. */
    public final void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        structure.endStructure(descriptor);
    }
}
