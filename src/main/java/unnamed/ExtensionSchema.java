package unnamed;

/**
 * Handles a message's extensions; full or lite runtime.
 */
public final class ExtensionSchema {
    public final String runtime;

    public ExtensionSchema(String runtime) {
        this.runtime = runtime;
    }
}
