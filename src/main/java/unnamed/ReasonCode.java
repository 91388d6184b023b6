package unnamed;

/**
 * Reason codes of an MQTT 5 AUTH.
 */
public enum ReasonCode {
    SUCCESS(0x00), CONTINUE_AUTHENTICATION(0x18), REAUTHENTICATE(0x19);

    public final int code;

    ReasonCode(int code) {
        this.code = code;
    }
}
