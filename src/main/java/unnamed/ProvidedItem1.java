package unnamed;

/**
 * Item 1 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem1 {
}
