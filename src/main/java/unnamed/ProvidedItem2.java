package unnamed;

/**
 * Item 2 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem2 {
    public final int kind;

    public ProvidedItem2(int kind) {
        this.kind = kind;
    }
}
