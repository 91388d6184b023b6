package unnamed;

/**
 * A resource or scheduled task that can be released once.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
