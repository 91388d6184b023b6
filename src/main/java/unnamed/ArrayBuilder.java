package unnamed;

/** A growable primitive array being filled (kotlinx.serialization's PrimitiveArrayBuilder). */
public abstract class ArrayBuilder {
    /** The number of elements filled so far. */
    public int position;

    /** Grows the buffer to hold at least requiredCapacity elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** A copy of the filled part. */
    public abstract Object build();

    /** Makes room for one more element. */
    public static void ensureRoom(ArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
