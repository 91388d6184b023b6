package unnamed;

/**
 * Item 5 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem5 {
    public final int kind;

    public ProvidedItem5(int kind) {
        this.kind = kind;
    }
}
