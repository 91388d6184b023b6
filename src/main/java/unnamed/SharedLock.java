package unnamed;

/** Saved state of a suspended call. */
public interface SharedLock {
}
