package unnamed;

/** The source of an event handed to a node. */
public interface EventSource {
}
