package unnamed;

/**
 * Item 7 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem7 {
    public final int kind;

    public ProvidedItem7(int kind) {
        this.kind = kind;
    }
}
