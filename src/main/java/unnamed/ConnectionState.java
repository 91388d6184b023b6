package unnamed;

import java.util.EnumSet;

/**
 * ordinal() follows declaration order, DISCONNECTED 0 through CONNECTING_RECONNECT 4; reordering
 * changes it.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED_RECONNECT,
    CONNECTING_RECONNECT;

    static {
        EnumSet.of(CONNECTED, DISCONNECTED_RECONNECT, CONNECTING_RECONNECT);
    }
}
