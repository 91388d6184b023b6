package unnamed;

/** Data a data store read, with the version it was read at. */
public final class VersionedValue extends VersionedState {
    public final Object value;
    public final int version;

    public VersionedValue(Object value, int version) {
        this.value = value;
        this.version = version;
    }
}
