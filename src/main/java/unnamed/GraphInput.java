package unnamed;

/**
 * The instance a component graph is built around, handed out by its instance provider.
 */
public interface GraphInput {
}
