package unnamed;

/**
 * Item 29 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem29 {
}
