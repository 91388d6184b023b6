package unnamed;

/** A plain object shared as one instance. */
public final class SharedObject {
}
