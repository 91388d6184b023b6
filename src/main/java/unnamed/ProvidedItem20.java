package unnamed;

/**
 * Item 20 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem20 {
}
