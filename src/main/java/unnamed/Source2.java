package unnamed;

/**
 * The response headers an exchange codec has read, not yet built into a response.
 */
public interface Source2 {
}
