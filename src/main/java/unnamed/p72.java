package unnamed;

/**
 * Provider of an instance, made on each get().
 */
public interface p72 {
    Object get();
}
