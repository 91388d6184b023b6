/*
 * Builds lookup tables once at class load and converts a byte range to lowercase hex by copying
 * two-character pairs out of a table. The other tables hold row-offset prefixes, per-byte labels,
 * indentation and padding strings, and a printable-ASCII map for dump layouts. Only BYTE_HEX_PAIRS
 * is read by the code here.
 */
package unnamed;

public abstract class HexDump {

    public static final char[] BYTE_HEX_PAIRS = new char[256 * 2 * 2];
    public static final String[] INDENT_CACHE = new String[16];
    public static final String[] OFFSET_PREFIXES = new String[256 * 16];
    public static final String[] BYTE_LABELS = new String[256];
    public static final String[] TRAILING_PADDING = new String[16];
    public static final char[] ASCII_TABLE = new char[256];

    static {
        char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        for (int i = 0; i < 256; i++) {
            // Each byte owns two adjacent slots; for example, 0xAB (171) fills slots 342 and 343
            // with 'a' and 'b'.
            int pos = i << 1;
            BYTE_HEX_PAIRS[pos] = digits[i >>> 4 & 0xF];
            BYTE_HEX_PAIRS[pos + 1] = digits[i & 0xF];
        }

        for (int i = 0; i < INDENT_CACHE.length; i++) {
            // Entry i holds 16 - i groups of three spaces: entry 0 is 48 spaces and entry 15 is 3.
            int padding = INDENT_CACHE.length - i;
            StringBuilder builder = new StringBuilder(padding * 3);
            for (int j = 0; j < padding; j++) {
                builder.append("   ");
            }
            INDENT_CACHE[i] = builder.toString();
        }

        // Line break followed by the row offset as eight hex digits framed by '|'
        for (int i = 0; i < OFFSET_PREFIXES.length; i++) {
            StringBuilder builder = new StringBuilder(12);
            builder.append(TextConstants.NEWLINE);
            // Setting bit 32 forces nine hex digits so leading zeros survive, and the extra
            // leading '1' is then replaced by '|'. For example, row 1 has offset 16, which gives
            // "100000010" and then "|00000010|".
            builder.append(Long.toHexString(i << 4 & 0xFFFFFFFFL | 0x100000000L));
            builder.setCharAt(builder.length() - 9, '|');
            OFFSET_PREFIXES[i] = builder.append('|').toString();
        }

        for (int i = 0; i < BYTE_LABELS.length; i++) {
            BYTE_LABELS[i] = " " + TextConstants.BYTE_HEX_PADDED[i & 0xFF];
        }

        for (int i = 0; i < TRAILING_PADDING.length; i++) {
            // Entry i is 16 - i spaces.
            int padding = TRAILING_PADDING.length - i;
            StringBuilder builder = new StringBuilder(padding);
            for (int j = 0; j < padding; j++) {
                builder.append(' ');
            }
            TRAILING_PADDING[i] = builder.toString();
        }

        // Printable ASCII maps to itself, everything else to '.'
        for (int i = 0; i < ASCII_TABLE.length; i++) {
            // Codes 32 to 126 are the printable ASCII range.
            if (i > 31 && i < 127) {
                ASCII_TABLE[i] = (char) i;
            } else {
                ASCII_TABLE[i] = '.';
            }
        }
    }

    public static String toHexString(byte[] buf, int offset, final int length) {
        DeviceDetailFactory.checkLength(length, "length");
        if (length == 0) {
            return "";
        }

        // An offset plus length running past buf ends in an ArrayIndexOutOfBoundsException from
        // the array read.
        int endIndex = offset + length;

        char[] chars = new char[length * 2];
        int srcIdx = offset;
        int dstIdx = 0;

        for (; srcIdx < endIndex; srcIdx++, dstIdx += 2) {
            // Masking with 0xFF moves negative bytes into 0 to 255 before doubling; for example,
            // byte -1 reads slots 510 and 511, giving "ff".
            System.arraycopy(BYTE_HEX_PAIRS, (buf[srcIdx] & 0xFF) << 1, chars, dstIdx, 2);
        }

        return new String(chars);
    }

}
