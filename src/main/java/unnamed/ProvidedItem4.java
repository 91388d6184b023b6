package unnamed;

/**
 * Item 4 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem4 {
}
