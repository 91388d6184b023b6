package unnamed;

/**
 * Item 23 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem23 {
}
