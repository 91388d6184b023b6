package unnamed;

/**
 * Handles the fields of a message that its schema doesn't know (unknown fields); full or lite.
 */
public final class InfoFactory {
    public final String runtime;

    public InfoFactory(String runtime) {
        this.runtime = runtime;
    }
}
