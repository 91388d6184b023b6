package unnamed;

public final class ByteArrayCodec extends r62 {

    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(tp.a);

    @Override
    public final int i(Object value) {
        byte[] bytes = (byte[]) value;
        // The getClass() calls throw NullPointerException on a null argument.
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public final void k(my decoder, int index, Object value) {
        lp builder = (lp) value;
        builder.getClass();
        byte element = decoder.k(this.b, index);
        p62.c(builder);
        // Appends at index b and advances it, so b is the count of filled bytes.
        builder.a[builder.b++] = element;
    }

    @Override
    public final Object l(Object value) {
        byte[] bytes = (byte[]) value;
        bytes.getClass();
        lp builder = new lp();
        builder.a = bytes;
        builder.b = bytes.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object o() {
        // Empty array used as the empty value.
        return new byte[0];
    }

    @Override
    public final void p(eq2 encoder, Object value, int count) {
        byte[] bytes = (byte[]) value;
        encoder.getClass();
        bytes.getClass();
        // Writes only the first count bytes, each preceded by its element index through h.
        for (int index = 0; index < count; index++) {
            byte element = bytes[index];
            encoder.h(this.b, index);
            encoder.d(element);
        }
    }

    public ByteArrayCodec(a91 elementSerializer) {
        super(elementSerializer);
    }
}
