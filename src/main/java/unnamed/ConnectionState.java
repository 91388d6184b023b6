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

    /** A connection flow event: the connection attempt started (the device list is searched again). */
    public static final class Scanning {
    }

    /** A connection flow event: the device reported its status. */
    public static final class StatusUpdated {
        public final String data;

        public StatusUpdated(String data) {
            this.data = data;
        }
    }

    /** A connection flow event: the device answered its configuration ("success" when applied). */
    public static final class ConfigUpdated {
        public final String data;

        public ConfigUpdated(String data) {
            this.data = data;
        }
    }
}
