/*
 * Serializes int[] as a kotlinx collection whose elements use IntSerializer. Encoding writes the
 * first size values as int elements. Decoding goes through an IntArrayBuilder: toBuilder seeds it
 * with an existing array, and readElement appends one decoded value at a time.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;

/**
 * ArraySerializer for int[]
 */
public final class IntArraySerializer extends BaseCodec {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        int[] array = (int[]) obj;
        // getClass here and in the other methods is a null check that throws NullPointerException.
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        int value = decoder.decodeIntElement(this.descriptor, index);
        // Room is ensured before writing. The value then goes at the old position, and position
        // moves up by one.
        BufferUtils.ensureRoom(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = array;
        // position starts at the array's length, so decoded values are appended after the existing
        // ones.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        int[] array = (int[]) obj;
        encoder.getClass();
        array.getClass();
        // Only the first size elements are written, whatever the array's length.
        for (int index = 0; index < size; index++) {
            encoder.encodeIntElement(this.descriptor, index, array[index]);
        }
    }

    public IntArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
