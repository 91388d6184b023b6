package unnamed;

/** Hands on, on each call, what its one provider gives; variant tells the uses apart. */
public final class SingleSourceFactory implements Provider2 {
    public final Provider2 source;
    public final int variant;

    public SingleSourceFactory(Provider2 source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        return this.source.get();
    }
}
