package unnamed;

/**
 * Constants of the HPACK coder.
 */
public final class HpackUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private HpackUtil() {
    }
}
