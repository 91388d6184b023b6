/*
 * Decodes an MQTT packet body into a cp1. The body is a two-byte packet identifier, then an
 * optional reason code that may only be SUCCESS or PACKET_IDENTIFIER_NOT_FOUND, then optional
 * properties where id 31 fills reasonString and id 38 fills userProperties. If the body is exactly
 * two bytes, the reason code stays at cp1.f and no properties are read.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class MqttConnAckDecoder implements jo1 {
    @Override
    public final io1 a(int flags, ByteBuf buf, pn1 context) throws qn1 {
        ko1.c(2, flags);
        // Fewer than two bytes cannot hold the identifier, so decoding fails.
        if (buf.readableBytes() < 2) {
            throw ko1.n();
        }
        int packetIdentifier = buf.readUnsignedShort();
        ql1 reasonCode = cp1.f;
        boolean hasReasonCode = buf.isReadable();
        yq1 reasonString = null;
        ze userProperties = null;
        if (hasReasonCode) {
            short code = buf.readUnsignedByte();
            reasonCode = ql1.SUCCESS;
            if (code != reasonCode.c) {
                reasonCode = ql1.PACKET_IDENTIFIER_NOT_FOUND;
                if (code != reasonCode.c) {
                    reasonCode = null;
                }
            }
            if (reasonCode == null) {
                throw wk1.W();
            }
            if (buf.isReadable()) {
                wk1.h(buf);
                userProperties = null;
                while (buf.isReadable()) {
                    int propertyId = wk1.m(buf);
                    if (propertyId != 31) {
                        if (propertyId != 38) {
                            // Any other property id makes decoding fail instead of being skipped.
                            throw wk1.V(propertyId);
                        }
                        userProperties = wk1.r(userProperties, buf, context);
                        continue;
                    }
                    reasonString = wk1.o(reasonString, buf, context);
                }
            } else {
                reasonString = null;
            }
        } else {
            reasonString = null;
        }
        wq1 properties = wq1.a(userProperties);
        return new cp1(packetIdentifier, reasonCode, reasonString, properties);
    }
}
