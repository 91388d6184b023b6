package unnamed;

/** Shared serializer arrays. */
public final class SerializerArrays {
    private SerializerArrays() {
    }

    /** The empty array (no type parameters). */
    public static final Serializer[] EMPTY = new Serializer[0];
}
