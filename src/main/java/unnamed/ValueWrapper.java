package unnamed;

/** A value that a holder wraps and compares by. */
public interface ValueWrapper {
}
