package unnamed;

/**
 * Told once when a background load ends: with what was loaded, or with the failure.
 */
public interface zw1 {
    void onLoaded(Object loaded);

    void onFailed(Throwable failure);
}
