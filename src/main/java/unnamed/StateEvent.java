package unnamed;

/**
 * An event handed to a StateHandler.
 */
public interface StateEvent {
}
