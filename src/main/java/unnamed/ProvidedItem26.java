package unnamed;

/**
 * Item 26 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem26 {
    public final int kind;

    public ProvidedItem26(int kind) {
        this.kind = kind;
    }
}
