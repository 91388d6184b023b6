/*
 * Encodes an MQTT CONNECT packet from an op1 (connect message plus client id) into one ByteBuf. It
 * first adds up the property and payload lengths and compares the total with context.d. If the
 * total is larger, it drops the user properties once and then gives up. The buffer is allocated at
 * exactly the computed size and written in this order: header byte, remaining length, yq1.f, level
 * byte 5, flags, keep-alive, properties, client id, then the optional username and password.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MqttConnectEncoder extends lo1 {
    /**
     * The packet type goes in the high four bits of the first byte; for example, a type value of 1
     * gives 0x10.
     */
    public static final int CONNECT_HEADER = zk1.CONNECT.a() << 4;

    @Override
    public final ByteBuf d(io1 message, xb context) {
        op1 stateful = (op1) message;
        qo1 connect = stateful.b;
        yq1 clientId = stateful.c;
        en1 connectMessage = (en1) connect;
        int propertiesLength;
        // A nonzero e adds 5 bytes, one id byte plus a four-byte value, which matches the id-17
        // property written later.
        if (connectMessage.e == 0L) {
            propertiesLength = 0;
        } else {
            propertiesLength = 5;
        }
        mn1 restrictions = connectMessage.f;
        mn1 defaultRestrictions = mn1.h;
        // Each non-default restriction adds its id byte plus its value: 3 bytes for a two-byte
        // value and 2 for a one-byte flag. For example, a receive maximum of 100 with everything
        // else at default adds 3 bytes.
        int restrictedLength = restrictions != defaultRestrictions
                ? propertiesLength + (restrictions.a == 65535 ? 0 : 3) + (restrictions.d == 0 ? 0 : 3)
                        + (!restrictions.g ? 0 : 2) + (restrictions.f ? 0 : 2)
                : propertiesLength;
        wq1 userProperties = connect.b;
        int fullPropertiesLength = userProperties.c() + restrictedLength;
        lp1 auth = connectMessage.g;
        // The 10 counts the fields written before the properties: yq1.f, the level byte, the flags
        // byte and the two-byte keep-alive.
        int payloadLength = clientId.g() + 10;
        if (auth != null) {
            yq1 username = auth.a;
            int withUsername = (username == null ? 0 : username.g()) + payloadLength;
            Buffer password = auth.b;
            // The password adds a two-byte length prefix plus its bytes, matching the writeShort
            // and writeBytes at the end.
            payloadLength = (password == null ? 0 : password.remaining() + 2) + withUsername;
        }
        // The remaining length covers the properties' length prefix, the properties themselves and
        // everything after them. The +1 in encodedLength is the first header byte.
        int remainingLength = vh1.p(fullPropertiesLength) + fullPropertiesLength + payloadLength;
        int encodedLength = vh1.p(remainingLength) + remainingLength + 1;
        int omitted = 0;
        // If the packet is too large, the user properties are dropped once; after that it fails.
        for (; encodedLength > context.d; encodedLength = vh1.p(remainingLength) + remainingLength + 1) {
            // omitted counts attempts. The first pass removes only the user-property bytes; a
            // later pass forces a negative length and throws. For example, if the packet is still
            // larger than context.d without user properties, the second pass throws.
            if (++omitted != 0) {
                if (omitted != 1) {
                    fullPropertiesLength = -1;
                } else {
                    fullPropertiesLength -= userProperties.c();
                }
            }
            if (fullPropertiesLength < 0) {
                throw lh1.o(stateful, encodedLength, context.d);
            }
            remainingLength = vh1.p(fullPropertiesLength) + fullPropertiesLength + payloadLength;
        }
        ByteBuf buf = ((a0) (op) context.e).i(encodedLength, encodedLength);
        buf.writeByte(CONNECT_HEADER);
        vh1.o(remainingLength, buf);
        yq1.f.f(buf);
        buf.writeByte(5);
        int flags;
        if (auth != null) {
            if (auth.a != null) {
                flags = 128;
            } else {
                flags = 0;
            }
            if (auth.b != null) {
                flags |= 0x40;
            }
        } else {
            flags = 0;
        }
        // 0x80 marks a username, 0x40 a password and 0x02 the d flag. For example, a username
        // alone with d set writes 0x82.
        buf.writeByte(connectMessage.d ? flags | 2 : flags);
        buf.writeShort(connectMessage.c);
        vh1.o(fullPropertiesLength, buf);
        xk1.i(17, connectMessage.e, 0L, buf);
        mn1 currentRestrictions = connectMessage.f;
        if (currentRestrictions != defaultRestrictions) {
            int receiveMaximum = currentRestrictions.a;
            if (receiveMaximum != 65535) {
                buf.writeByte(33);
                buf.writeShort(receiveMaximum);
            }
            xk1.i(39, 268435460L, 268435460L, buf);
            int topicAliasMaximum = currentRestrictions.d;
            if (topicAliasMaximum != 0) {
                buf.writeByte(34);
                buf.writeShort(topicAliasMaximum);
            }
            int requestResponse = currentRestrictions.g ? 1 : 0;
            if (requestResponse != 0) {
                buf.writeByte(25);
                buf.writeByte(requestResponse);
            }
            int requestProblem = currentRestrictions.f ? 1 : 0;
            // Flag f is written only when it is false, because 1 is the value left unsent; this
            // matches the 2 bytes counted when f is false.
            if (requestProblem != 1) {
                buf.writeByte(23);
                buf.writeByte(requestProblem);
            }
        }
        // User properties are written only if the size loop never dropped them, so the bytes
        // written match the length that was counted.
        if (omitted == 0) {
            userProperties.b(buf);
        }
        clientId.f(buf);
        if (auth != null) {
            yq1 username = auth.a;
            if (username != null) {
                username.f(buf);
            }
            ByteBuffer password = auth.b;
            if (password != null) {
                buf.writeShort(password.remaining());
                // duplicate() writes the bytes without moving the password buffer's own position,
                // so the same buffer can be encoded again.
                buf.writeBytes(password.duplicate());
            }
        }
        return buf;
    }
}
