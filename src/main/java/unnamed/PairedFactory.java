package unnamed;

import kotlin.Pair;

/** Builds, on each call, the pair of what its two providers give; variant tells the pairings apart. */
public final class PairedFactory implements Provider2 {
    public final Provider2 first;
    public final Provider2 second;
    public final int variant;

    public PairedFactory(Provider2 first, Provider2 second, int variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        return new Pair(this.first.get(), this.second.get());
    }
}
