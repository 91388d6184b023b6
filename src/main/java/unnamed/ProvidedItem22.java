package unnamed;

/**
 * Item 22 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem22 {
    public final int kind;

    public ProvidedItem22(int kind) {
        this.kind = kind;
    }
}
