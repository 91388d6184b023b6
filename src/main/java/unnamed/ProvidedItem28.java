package unnamed;

/**
 * Item 28 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem28 {
    public final int kind;

    public ProvidedItem28(int kind) {
        this.kind = kind;
    }
}
