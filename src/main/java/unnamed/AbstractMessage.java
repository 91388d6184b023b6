package unnamed;

/**
 * Base of protocol buffer messages.
 */
public abstract class AbstractMessage {
}
