/*
 * Immutable serializable message that pairs a message id with MQTT settings. It also carries an
 * action field, which is "mqtt_config" unless deserialized input supplies its own value. Callers
 * use the two-argument constructor. The four-argument one takes a presence bitmask and rejects
 * input that lacks msgid or data.
 */
package unnamed;

import java.util.Objects;

import kotlinx.serialization.MissingFieldException;

@KotlinSerializable
public final class BlufiMqttConfigMessage {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public final String action;
    public final MqttSettings data;
    public final String msgid;


    public BlufiMqttConfigMessage(String msgid, MqttSettings dataPayload) {
        // A null msgid fails here with a NullPointerException, before any field is assigned.
        msgid.getClass();
        this.msgid = msgid;
        this.action = "mqtt_config";
        this.data = dataPayload;
    }

    public BlufiMqttConfigMessage(int i, String msgid, String action, MqttSettings data) {
        // Bit 0 marks msgid and bit 2 marks data, and both are required, so both bits of mask 5
        // must be set. With i = 3 (msgid and action only) the check fails and the error names
        // "data", because bit 0 is set.
        if (5 != (i & 5)) {
            throw new MissingFieldException((i & 1) == 0 ? "msgid" : "data", BlufiMqttConfigMessageSerializer.INSTANCE.getDescriptor().getSerialName());
        }
        this.msgid = msgid;
        // Bit 1 marks action; without it the same fixed value as the caller constructor is used.
        if ((i & 2) != 0) {
            this.action = action;
        } else {
            this.action = "mqtt_config";
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BlufiMqttConfigMessage) {
                BlufiMqttConfigMessage that = (BlufiMqttConfigMessage) object;
                return Objects.equals(this.msgid, that.msgid) && Objects.equals(this.action, that.action) && Objects.equals(this.data, that.data);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in the order msgid, action, data.
        return this.data.hashCode() + (this.action.hashCode() + this.msgid.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BlufiMqttConfigMessage(msgid=").append(this.msgid).append(", action=").append(this.action).append(", data=").append(this.data).append(")").toString();
    }
}
