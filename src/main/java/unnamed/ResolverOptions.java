package unnamed;

/**
 * Settings of an address connector: the executor its name lookups report on.
 */
public final class ResolverOptions {
    public final Object executor;

    public ResolverOptions(Object executor) {
        this.executor = executor;
    }
}
