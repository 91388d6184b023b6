package unnamed;

/**
 * Item 14 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem14 {
}
