package unnamed;

/**
 * The configuration progress of a BluFi client: idle, pending, active, or an event.
 */
public interface EventStateValue {
}
