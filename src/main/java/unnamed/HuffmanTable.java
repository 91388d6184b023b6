package unnamed;

import java.lang.reflect.Field;

import okhttp3.internal.http2.Huffman;

/**
 * The HPACK Huffman code (RFC 7541 appendix B) for each byte value and its length in bits, read
 * from OkHttp's table.
 */
public final class HuffmanTable {
    public static final int[] CODES;
    public static final int[] CODE_LENGTHS;

    static {
        try {
            Field codes = Huffman.class.getDeclaredField("CODES");
            Field lengths = Huffman.class.getDeclaredField("CODE_BIT_COUNTS");
            codes.setAccessible(true);
            lengths.setAccessible(true);
            CODES = ((int[]) codes.get(null)).clone();
            byte[] counts = (byte[]) lengths.get(null);
            CODE_LENGTHS = new int[counts.length];
            for (int i = 0; i < counts.length; i++) {
                CODE_LENGTHS[i] = counts[i];
            }
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private HuffmanTable() {
    }
}
