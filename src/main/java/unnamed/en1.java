package unnamed;

/**
 * An MQTT CONNECT request as the client's API received it.
 */
public final class en1 {
    public final Object options;

    public en1(Object options) {
        this.options = options;
    }
}
