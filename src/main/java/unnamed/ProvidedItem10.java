package unnamed;

/**
 * Item 10 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem10 {
}
