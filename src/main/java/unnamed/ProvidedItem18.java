package unnamed;

/**
 * Item 18 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem18 {
}
