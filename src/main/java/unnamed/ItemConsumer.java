package unnamed;

/**
 * Takes the elements drained from a queue, one at a time.
 */
public interface ItemConsumer {
    void accept(Object item);
}
