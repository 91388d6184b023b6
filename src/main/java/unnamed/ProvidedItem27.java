package unnamed;

/**
 * Item 27 that FragmentFactory provides; each get() builds a new one.
 */
public final class ProvidedItem27 {
}
