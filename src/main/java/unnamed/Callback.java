package unnamed;

/**
 * A callback handed to a component.
 */
public interface Callback {
}
