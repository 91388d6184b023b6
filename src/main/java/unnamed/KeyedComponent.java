package unnamed;

/**
 * Marks a component that holds the view-model keys.
 */
public interface KeyedComponent {
}
