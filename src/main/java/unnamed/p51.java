package unnamed;

/**
 * Kotlin's IntRange: the closed range c..d.
 */
public final class p51 extends n51 {
    public p51(int first, int last) {
        super(first, last);
    }

    @Override
    public final String toString() {
        return this.c + ".." + this.d;
    }
}
