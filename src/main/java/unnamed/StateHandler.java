package unnamed;

/**
 * Receives the state events posted to it, one at a time, on the thread that runs the post.
 */
public interface StateHandler {
    void handle(StateEvent event);
}
