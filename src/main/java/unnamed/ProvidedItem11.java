package unnamed;

/**
 * Item 11 that FragmentFactory provides; kind selects its variant.
 */
public final class ProvidedItem11 {
    public final int kind;

    public ProvidedItem11(int kind) {
        this.kind = kind;
    }
}
