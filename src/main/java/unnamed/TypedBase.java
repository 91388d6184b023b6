package unnamed;

/**
 * A response body: its length (-1 when unknown), its media type and the source of its bytes.
 */
public abstract class TypedBase {
    public abstract long getLength();

    public abstract ValueDescriptor getValue();

    public abstract Owner getOwner();
}
