package unnamed;

import java.nio.ByteBuffer;

/**
 * An MQTT 5 AUTH: reason code, authentication method (name), data, reason string and user
 * properties. The encoder registry makes an empty one as its AUTH slot.
 */
public final class AuthPacket implements PacketMessage {
    public final Object reasonCode;
    public final TopicFilter name;
    public final ByteBuffer data;
    public final TopicFilter optionalText;
    public final UserPropertyList properties;

    public AuthPacket() {
        this(ReasonCode.SUCCESS, new TopicFilter(""), null, null, new UserPropertyList());
    }

    public AuthPacket(ReasonCode reasonCode, TopicFilter name, ByteBuffer data, TopicFilter optionalText,
            UserPropertyList properties) {
        this.reasonCode = reasonCode;
        this.name = name;
        this.data = data;
        this.optionalText = optionalText;
        this.properties = properties;
    }
}
