/*
 * kotlinx.serialization serializer for MyAccount with four optional elements: userId, account and
 * type as strings, and enabled as a boolean. deserialize reads elements in whatever order the
 * decoder reports them, records each one it reads in a bit mask, and passes the mask with the
 * values to the MyAccount constructor. serialize writes each element unless it holds "" (or true
 * for enabled) and the format does not ask for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MyAccountSerializer implements GeneratedSerializer {
    public static final MyAccountSerializer INSTANCE = new MyAccountSerializer();
    /**
     * Built once in the static block; the order of addElement calls fixes the indices 0 to 3 used
     * when reading and when writing.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The argument 4 is the element count, and each addElement with true marks that element
        // optional, so it may be absent from input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.auth.dto.MyAccount", INSTANCE, 4);
        serialDescriptor.addElement("userId", true);
        serialDescriptor.addElement("account", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("enabled", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MyAccountSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit n is set when element n was read: userId 1, account 2, type 4, enabled 8; input
        // holding only account and enabled gives mask 10.
        int mask = 0;
        // Elements that are never read stay null or false and reach MyAccount along with the mask.
        boolean enabled = false;
        String userId = null;
        String account = null;
        String type = null;
        while (reading) {
            // A repeated index overwrites the earlier value and sets the same bit again.
            int index = reader.decodeElementIndex(descriptor);
            // -1 ends the object; an index outside 0 to 3 throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userId = reader.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                account = reader.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                type = reader.decodeStringElement(descriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                enabled = reader.decodeBooleanElement(descriptor, 3);
                mask |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop sees -1, closing the object that beginStructure
        // opened.
        reader.endStructure(descriptor);
        return new MyAccount(mask, userId, account, type, enabled);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices: three strings and then the boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MyAccount myAccount = (MyAccount)obj;
        // getClass throws NullPointerException for a null value before anything is written.
        myAccount.getClass();
        boolean enabled = myAccount.enabled;
        String type = myAccount.type;
        String account = myAccount.account;
        String userId = myAccount.userId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An empty userId is left out unless the format encodes defaults, so "" is skipped and
        // "u1" is written; account and type follow the same rule.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(userId, "")) {
            output.encodeStringElement(serialDescriptor, 0, userId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(account, "")) {
            output.encodeStringElement(serialDescriptor, 1, account);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(type, "")) {
            output.encodeStringElement(serialDescriptor, 2, type);
        }
        // enabled is written when it is false or when defaults are requested, so true counts as
        // the default here.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !enabled) {
            output.encodeBooleanElement(serialDescriptor, 3, enabled);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
