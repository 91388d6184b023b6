package unnamed;

/**
 * Immutable holder of one element (a single-element collection's source).
 */
public class ElementHolder {
    public final Object element;

    public ElementHolder(Object element) {
        this.element = element;
    }
}
