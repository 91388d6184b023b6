package unnamed;

/** Helpers of the growable array builders. */
public final class BufferUtils {
    private BufferUtils() {
    }

    /** Makes room for one more element. */
    public static void ensureRoom(ArrayBuilder builder) {
        ArrayBuilder.ensureRoom(builder);
    }
}
