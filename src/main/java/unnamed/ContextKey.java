package unnamed;

/** Key that identifies an element of a context. */
public interface ContextKey {
}
