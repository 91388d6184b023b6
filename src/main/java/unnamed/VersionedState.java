package unnamed;

/** A state a data store's cache holds; VersionedValue is the one carrying data of a version. */
public abstract class VersionedState {
}
