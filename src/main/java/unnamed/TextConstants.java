package unnamed;

/**
 * Text pieces for hex dumps: the line separator and each byte as two hex digits.
 */
public final class TextConstants {
    public static final String NEWLINE = System.getProperty("line.separator", "\n");
    public static final String[] BYTE_HEX_PADDED = new String[256];

    static {
        for (int i = 0; i < BYTE_HEX_PADDED.length; i++) {
            String hex = Integer.toHexString(i);
            BYTE_HEX_PADDED[i] = i < 16 ? "0" + hex : hex;
        }
    }

    private TextConstants() {
    }
}
