package unnamed;

/**
 * Item 15 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem15 {
    public final int kind;

    public ProvidedItem15(int kind) {
        this.kind = kind;
    }
}
