package unnamed;

/**
 * Shared empty byte array.
 */
public final class wx2 {
    public static final byte[] a = new byte[0];

    private wx2() {
    }
}
