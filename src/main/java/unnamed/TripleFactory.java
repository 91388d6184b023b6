package unnamed;

import kotlin.Triple;

/** Builds, on each call, the triple of what its three providers give; variant tells the uses apart. */
public final class TripleFactory implements Provider2 {
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;
    public final int variant;

    public TripleFactory(Provider2 first, Provider2 second, Provider2 third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        return new Triple(this.first.get(), this.second.get(), this.third.get());
    }
}
