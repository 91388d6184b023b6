package unnamed;

/**
 * Item 19 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem19 {
    public final int kind;

    public ProvidedItem19(int kind) {
        this.kind = kind;
    }
}
