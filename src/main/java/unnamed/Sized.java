package unnamed;

/**
 * Declares one method that returns an int count.
 */
public interface Sized {
    int size();
}
