package unnamed;

/**
 * Reason codes of an MQTT 5 PUBREL or PUBCOMP; c is the code.
 */
public enum ql1 {
    SUCCESS(0x00), PACKET_IDENTIFIER_NOT_FOUND(0x92);

    public final int c;

    ql1(int c) {
        this.c = c;
    }
}
