package unnamed;

/**
 * Item 17 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem17 {
    public final int kind;

    public ProvidedItem17(int kind) {
        this.kind = kind;
    }
}
