package unnamed;

/** A subscription: the subscriber asks for n more items or cancels. */
public interface SerializableMarker {

    void request(long n);

    void cancel();
}
