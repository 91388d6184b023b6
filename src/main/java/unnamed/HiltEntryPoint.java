package unnamed;

/**
 * Entry point of the singleton component.
 */
public interface HiltEntryPoint {
}
