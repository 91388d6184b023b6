package unnamed;

/**
 * Item 25 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem25 {
}
