package unnamed;

/** Listener of a view property animation: a() when it ends, c() when it starts. */
public abstract class wk1 {

    public wk1() {
    }

    /** The failure for an unknown reason code. */
    public static qn1 W() {
        return new qn1(DisconnectReason.PROTOCOL_ERROR, "wrong reason code");
    }

    /** The failure for a property the packet may not have. */
    public static qn1 V(int propertyIdentifier) {
        return new qn1(DisconnectReason.MALFORMED_PACKET, "wrong property with identifier " + propertyIdentifier);
    }

    /** Reads the properties' length and checks that exactly that many bytes remain. */
    public static void h(io.netty.buffer.ByteBuf buf) throws qn1 {
        int length = m(buf);
        if (length != buf.readableBytes()) {
            throw new qn1(DisconnectReason.MALFORMED_PACKET, "properties length must match the remaining length");
        }
    }

    /** Reads a variable byte integer (a property identifier or a length). */
    public static int m(io.netty.buffer.ByteBuf buf) throws qn1 {
        int value = 0;
        int multiplier = 1;
        while (true) {
            if (!buf.isReadable() || multiplier > 128 * 128 * 128) {
                throw new qn1(DisconnectReason.MALFORMED_PACKET, "malformed variable byte integer");
            }
            byte encoded = buf.readByte();
            value += (encoded & 0x7f) * multiplier;
            if ((encoded & 0x80) == 0) {
                return value;
            }
            multiplier *= 128;
        }
    }

    /** Reads one user property into collected (made when null). */
    public static ze r(ze collected, io.netty.buffer.ByteBuf buf, pn1 context) throws qn1 {
        yq1 name = yq1.read(buf);
        yq1 value = yq1.read(buf);
        if (name == null || value == null) {
            throw new qn1(DisconnectReason.MALFORMED_PACKET, "malformed user property");
        }
        if (collected == null) {
            collected = new ze();
        }
        collected.pairs.add(new yq1[]{name, value});
        return collected;
    }

    /** Reads the reason string; it may come only once. */
    public static yq1 o(yq1 current, io.netty.buffer.ByteBuf buf, pn1 context) throws qn1 {
        if (current != null) {
            throw new qn1(DisconnectReason.PROTOCOL_ERROR, "reason string must not be included more than once");
        }
        yq1 reasonString = yq1.read(buf);
        if (reasonString == null) {
            throw new qn1(DisconnectReason.MALFORMED_PACKET, "malformed UTF-8 string for reason string");
        }
        return reasonString;
    }

    /** Returns value; throws NullPointerException with message when it is null. */
    public static Object I(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The animation ended. */
    public void a() {
    }

    /** The animation started. */
    public void c() {
    }
}
