package unnamed;

/**
 * Item 9 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem9 {
    public final int kind;

    public ProvidedItem9(int kind) {
        this.kind = kind;
    }
}
