package unnamed;

/**
 * Makes new message instances; full or lite runtime.
 */
public final class InstanceSchema {
    public final String runtime;

    public InstanceSchema(String runtime) {
        this.runtime = runtime;
    }
}
