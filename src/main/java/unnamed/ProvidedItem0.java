package unnamed;

/**
 * Item 0 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem0 {
}
