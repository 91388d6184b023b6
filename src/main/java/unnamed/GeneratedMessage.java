package unnamed;

/**
 * A generated protocol buffer message: computeSize gives its encoded size in bytes.
 */
public abstract class GeneratedMessage extends AbstractMessage {
    public abstract int computeSize(Object schema);
}
