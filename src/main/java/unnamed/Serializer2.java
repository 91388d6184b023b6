package unnamed;

/** Marker of serializer types. */
public interface Serializer2 {
}
