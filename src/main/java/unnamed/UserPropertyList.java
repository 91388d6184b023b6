package unnamed;

import java.util.ArrayList;

import io.netty.buffer.ByteBuf;

/**
 * User properties of an MQTT 5 packet: name/value pairs, each written as property 0x26.
 */
public final class UserPropertyList extends ArrayList {
    /** Adds a name/value pair. */
    public void add(String name, String value) {
        add(new TopicFilter[]{new TopicFilter(name), new TopicFilter(value)});
    }

    public int encodedLength() {
        int length = 0;
        for (Object pair : this) {
            TopicFilter[] nameValue = (TopicFilter[]) pair;
            length += 1 + nameValue[0].encodedLength() + nameValue[1].encodedLength();
        }
        return length;
    }

    public void encode(ByteBuf out) {
        for (Object pair : this) {
            TopicFilter[] nameValue = (TopicFilter[]) pair;
            out.writeByte(0x26);
            nameValue[0].encode(out);
            nameValue[1].encode(out);
        }
    }
}
