package unnamed;

/**
 * The settings a Component is built with.
 */
public interface ComponentSettings {
}
