package unnamed;

/**
 * How the messages of one class are written, read and sized.
 */
public interface Schema {
}
