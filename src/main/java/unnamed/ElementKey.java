package unnamed;

/** Key of a context element. */
public interface ElementKey extends ContextKey {
}
