package unnamed;

/**
 * Loads a resource in the background and reports to the callback when done.
 */
public interface uk0 {
    void a(zw1 callback);
}
