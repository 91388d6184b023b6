package unnamed;

/**
 * Item 21 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem21 {
}
