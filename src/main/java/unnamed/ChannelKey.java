package unnamed;

/**
 * Identifies a connection attempt within its channel manager.
 */
public final class ChannelKey {
    public final Object id;

    public ChannelKey(Object id) {
        this.id = id;
    }
}
