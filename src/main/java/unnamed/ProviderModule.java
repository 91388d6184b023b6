package unnamed;

/** The module a component graph is built from; the graph keeps it as given. */
public interface ProviderModule {
}
