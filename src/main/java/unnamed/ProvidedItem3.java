package unnamed;

/**
 * Item 3 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem3 {
}
