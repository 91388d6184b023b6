/*
 * kotlinx.serialization array codec for byte[] built on r62, with ByteSerializer for the elements.
 * o supplies an empty array, l wraps an array in an lp builder, and k decodes one byte element and
 * appends it to that builder. i reports the array length, and p encodes a prefix of the array
 * element by element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ByteSerializer;

public final class ByteArrayCodec extends r62 {

    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializer.INSTANCE);

    @Override
    public final int i(Object value) {
        byte[] bytes = (byte[]) value;
        bytes.getClass();
        // The size is the array length; a null argument fails at getClass with
        // NullPointerException.
        return bytes.length;
    }

    @Override
    public final void k(CompositeDecoder decoder, int index, Object value) {
        lp builder = (lp) value;
        builder.getClass();
        // this.b is the SerialDescriptor inherited from r62, passed with the element index.
        byte element = decoder.decodeByteElement(this.b, index);
        p62.c(builder);
        // Writes at the builder's count b and then advances it; p62.c is applied to the builder
        // before the write.
        builder.a[builder.b++] = element;
    }

    @Override
    public final Object l(Object value) {
        byte[] bytes = (byte[]) value;
        bytes.getClass();
        lp builder = new lp();
        builder.a = bytes;
        // The builder takes the array itself and marks all of its bytes as used before b(10) is
        // called.
        builder.b = bytes.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object o() {
        return new byte[0];
    }

    @Override
    public final void p(AbstractEncoder encoder, Object value, int count) {
        byte[] bytes = (byte[]) value;
        encoder.getClass();
        bytes.getClass();
        // Writes only the first count bytes, each preceded by its element index through encodeElement.
        for (int index = 0; index < count; index++) {
            byte element = bytes[index];
            encoder.encodeElement(this.b, index);
            encoder.encodeByte(element);
        }
    }

    public ByteArrayCodec(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
