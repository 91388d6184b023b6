package unnamed;

/**
 * Handles a message's repeated fields; full or lite runtime.
 */
public final class ListSchema {
    public final String runtime;

    public ListSchema(String runtime) {
        this.runtime = runtime;
    }
}
