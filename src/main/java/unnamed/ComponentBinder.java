package unnamed;

/**
 * Marks the singleton component as the holder of the bindings.
 */
public interface ComponentBinder {
}
