package unnamed;

/**
 * A result that calls its listeners once it completes (at once if it already has).
 */
public interface ListenableResult {
    void addListener(ResultListener2 listener);
}
