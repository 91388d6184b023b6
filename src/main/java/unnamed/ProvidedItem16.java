package unnamed;

/**
 * Item 16 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem16 {
}
