package unnamed;

/**
 * Something held open while it is shared, released by close().
 */
public interface Resource {
    void close();
}
