package unnamed;

/**
 * Item 6 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem6 {
}
