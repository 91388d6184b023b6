package unnamed;

/** Providers a component graph starts from. */
public final class ProviderDefaults {
    /** The base provider: an empty map of settings, for the graph's factories to read. */
    public static final Provider2 baseFactory = new InstanceProvider(java.util.Collections.emptyMap());

    private ProviderDefaults() {
    }
}
