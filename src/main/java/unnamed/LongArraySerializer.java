/*
 * Serializes long[] values element by element with kotlinx.serialization, decoding into a growable
 * LongArrayBuilder. Encoding writes the first size elements as long elements at their own indices.
 * Decoding appends each long it reads to the builder after making room for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;

public final class LongArraySerializer extends BaseCodec {
    public static final LongArraySerializer instance = new LongArraySerializer(LongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public int collectionSize(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        LongArrayBuilder arrayBuilder = (LongArrayBuilder) builder;
        arrayBuilder.getClass();
        long value = decoder.decodeLongElement(descriptor, index);
        // ensureRoom must run before the write so that buffer[pos] is in range. The value goes to
        // the old position, which then advances: for example, position 3 stores at index 3 and
        // becomes 4.
        ArrayBuilder.ensureRoom(arrayBuilder);
        int pos = arrayBuilder.position;
        arrayBuilder.position = pos + 1;
        arrayBuilder.buffer[pos] = value;
    }

    @Override
    public Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();

        // The builder adopts the existing array and starts at its end, so decoded elements are
        // appended after the current contents.
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public Object empty() {
        return new long[0];
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object collection, int size) {
        long[] array = (long[]) collection;
        encoder.getClass();
        array.getClass();

        // Only the first size entries are written, so size must not exceed array.length or the
        // loop throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            long value = array[index];
            encoder.encodeLongElement(descriptor, index, value);
        }
    }
}
