package unnamed;

/**
 * Gives the adapter position of the selected item, or -1 when nothing is selected.
 */
public interface SelectionSource {
    Object get();
}
