package unnamed;

/**
 * A network channel as its futures report it.
 */
public interface NetChannel {
}
