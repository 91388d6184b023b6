package unnamed;

/**
 * Constants of the protocol buffer coder.
 */
public final class CodecConstants {
    /** Default size of a coder's buffer in bytes. */
    public static final int DEFAULT_SIZE = 4096;

    private CodecConstants() {
    }
}
