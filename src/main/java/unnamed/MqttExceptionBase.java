package unnamed;

/**
 * Base of MQTT messages that carry user properties; getMessage lists their attributes.
 */
public abstract class MqttExceptionBase {
    public final ConstantsHolder constants;

    public MqttExceptionBase(ConstantsHolder constants) {
        this.constants = constants;
    }

    public String getMessage() {
        return this.constants.values.isEmpty() ? "" : "userProperties=" + this.constants;
    }
}
