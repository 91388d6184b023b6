package unnamed;

/**
 * Default value of a map entry's value field.
 */
public final class EntryDefault {
    public final Object value;

    public EntryDefault(Object value) {
        this.value = value;
    }
}
