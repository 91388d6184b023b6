package unnamed;

/**
 * Something with a lifecycle (a lifecycle owner).
 */
public interface ja1 {
}
