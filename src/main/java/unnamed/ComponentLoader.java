package unnamed;

/**
 * The loader a Component loads its data with.
 */
public interface ComponentLoader {
}
