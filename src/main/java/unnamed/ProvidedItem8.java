package unnamed;

/**
 * Item 8 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem8 {
}
