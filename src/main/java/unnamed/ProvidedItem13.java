package unnamed;

/**
 * Item 13 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem13 {
    public final int kind;

    public ProvidedItem13(int kind) {
        this.kind = kind;
    }
}
