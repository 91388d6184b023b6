package unnamed;

/**
 * Checks of the MQTT packet decoders.
 */
public final class ko1 {
    /** Throws when the fixed header's flags are not the expected ones. */
    public static void c(int expected, int flags) throws qn1 {
        if (flags != expected) {
            throw new qn1(DisconnectReason.MALFORMED_PACKET, "fixed header flags must be " + expected + " but were " + flags);
        }
    }

    /** The failure for a packet shorter than its fields. */
    public static qn1 n() {
        return new qn1(DisconnectReason.MALFORMED_PACKET, "remaining length too short");
    }

    private ko1() {
    }
}
