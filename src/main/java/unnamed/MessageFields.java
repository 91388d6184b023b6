package unnamed;

/**
 * The default instance of a message class, which its schema starts from.
 */
public final class MessageFields {
    public final Object defaultInstance;

    public MessageFields(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
