package unnamed;

/**
 * A provider that always hands out the one instance it was given.
 */
public final class Source implements Provider2 {
    public final Object instance;

    public Source(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
