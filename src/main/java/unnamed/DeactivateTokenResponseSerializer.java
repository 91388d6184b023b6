/*
 * Converts a response object with a single string field to and from a kotlinx.serialization
 * format, using one descriptor built once in the static initializer and shared by every call.
 * deserialize reads element indices until the decoder reports the end, then builds the object from
 * the token and a bitmask of the fields that appeared. serialize writes the token back and may
 * skip it when it is empty.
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

public final class DeactivateTokenResponseSerializer implements GeneratedSerializer {
    public static final DeactivateTokenResponseSerializer INSTANCE = new DeactivateTokenResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks "token" optional, so input without it decodes without error: token
        // stays null and the mask stays 0.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.user.dto.DeactivateTokenResponse", INSTANCE, 1);
        generatedDescriptor.addElement("token", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bitmask of decoded elements: bit 0 is set once the token is read, so input carrying a
        // token yields 1 and an empty object yields 0.
        int seen = 0;
        String token = null;
        while (reading) {
            // -1 ends the loop. Index 0 reads the token, and any other index throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    token = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask goes to the constructor with the token, which is still null if the element
        // never appeared.
        return new DeactivateTokenResponse(seen, token);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeactivateTokenResponse response = (DeactivateTokenResponse) value;
        String token = response.token;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The token is omitted when it equals "", unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(token, "")) {
            composite.encodeStringElement(serialDescriptor, 0, token);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor's element indices, so index 0 is the token's
        // string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so this array is always empty.
        return new KSerializer[0];
    }
}
