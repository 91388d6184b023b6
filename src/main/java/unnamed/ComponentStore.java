package unnamed;

/**
 * The store a Component keeps its state in.
 */
public interface ComponentStore {
}
