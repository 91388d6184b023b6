package unnamed;

/**
 * Item 24 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem24 {
    public final int kind;

    public ProvidedItem24(int kind) {
        this.kind = kind;
    }
}
