package unnamed;

/**
 * Produces a value on demand (a view-model store, factory or extras, a permission action ...).
 */
public interface ValueProducer {
    Object produce();
}
