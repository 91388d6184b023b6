package unnamed;

/**
 * A decoded PUBREL/PUBCOMP: packet identifier, reason code, reason string and user properties;
 * f is the reason code when the packet has none.
 */
public final class cp1 implements io1 {
    public static final ql1 f = ql1.SUCCESS;

    public final int packetIdentifier;
    public final ql1 reasonCode;
    public final yq1 reasonString;
    public final wq1 userProperties;

    public cp1(int packetIdentifier, ql1 reasonCode, yq1 reasonString, wq1 userProperties) {
        this.packetIdentifier = packetIdentifier;
        this.reasonCode = reasonCode;
        this.reasonString = reasonString;
        this.userProperties = userProperties;
    }
}
