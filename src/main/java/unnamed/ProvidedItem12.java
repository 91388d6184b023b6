package unnamed;

/**
 * Item 12 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem12 {
}
