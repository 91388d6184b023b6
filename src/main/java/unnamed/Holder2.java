package unnamed;

/**
 * A listener registered with a BackEventHolder, with the entries it dispatches to.
 */
public final class Holder2 {
    public final Object[] entries;

    public Holder2(Object[] entries) {
        this.entries = entries;
    }
}
