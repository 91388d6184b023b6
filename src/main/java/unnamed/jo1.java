package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * Decoder of one MQTT packet type: a decodes the packet with the fixed header's flags from buf.
 */
public interface jo1 {
    io1 a(int flags, ByteBuf buf, pn1 context) throws qn1;
}
