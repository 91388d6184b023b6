/*
 * Converts a six-field login response to and from kotlinx.serialization formats through one shared
 * descriptor, whose element order fixes the indices used everywhere else. deserialize takes
 * elements in whatever order the decoder yields them and records which ones arrived in a bitmask.
 * It then passes that mask and the values to the LoginResponse constructor. serialize writes all
 * six fields in index order, and childSerializers lists their serializers in the same order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LoginResponseSerializer implements GeneratedSerializer {
    public static final LoginResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LoginResponseSerializer loginResponseSerializer = new LoginResponseSerializer();
        INSTANCE = loginResponseSerializer;
        // Elements are added in index order 0 to 5, and each index must match the switch in
        // deserialize, the writes in serialize and the array in childSerializers; false marks
        // every element as not optional.
        PluginGeneratedSerialDescriptor fieldDescriptor = new PluginGeneratedSerialDescriptor("com.example.app.data.auth.dto.LoginResponse", loginResponseSerializer, 6);
        fieldDescriptor.addElement("access_token", false);
        fieldDescriptor.addElement("refresh_token", false);
        fieldDescriptor.addElement("scope", false);
        fieldDescriptor.addElement("id_token", false);
        fieldDescriptor.addElement("token_type", false);
        fieldDescriptor.addElement("expires_in", false);
        descriptor = fieldDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int expiresIn;
        boolean running;
        SerialDescriptor fieldDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(fieldDescriptor);
        String tokenType = null;
        String accessToken = null;
        String idToken = null;
        String refreshToken = null;
        String scope = null;
        // Bit n is set once element n is decoded, so a response with all six fields gives 63, and
        // one lacking only expires_in gives 31.
        int seen = 0;
        running = true;
        // expiresIn stays 0 and the strings stay null for any element the input lacks.
        expiresIn = 0;
        while (running) {
            int index = structureDecoder.decodeElementIndex(fieldDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    running = false;
                    break;
                case 0:
                    accessToken = structureDecoder.decodeStringElement(fieldDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    refreshToken = structureDecoder.decodeStringElement(fieldDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    scope = structureDecoder.decodeStringElement(fieldDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    idToken = structureDecoder.decodeStringElement(fieldDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    tokenType = structureDecoder.decodeStringElement(fieldDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    expiresIn = structureDecoder.decodeIntElement(fieldDescriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0–5 is an unknown field.
                    throw new UnknownFieldException(index);
            }
        }
        structureDecoder.endStructure(fieldDescriptor);
        // Arguments follow the constructor's order, not element order: mask, expiresIn, then the
        // strings.
        return new LoginResponse(seen, expiresIn, accessToken, refreshToken, scope, idToken, tokenType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LoginResponse response = (LoginResponse) obj;
        // Throws NullPointerException at once when obj is null.
        response.getClass();
        SerialDescriptor fieldDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(fieldDescriptor);
        structureEncoder.encodeStringElement(fieldDescriptor, 0, response.accessToken);
        structureEncoder.encodeStringElement(fieldDescriptor, 1, response.refreshToken);
        structureEncoder.encodeStringElement(fieldDescriptor, 2, response.scope);
        structureEncoder.encodeStringElement(fieldDescriptor, 3, response.idToken);
        structureEncoder.encodeStringElement(fieldDescriptor, 4, response.tokenType);
        structureEncoder.encodeIntElement(fieldDescriptor, 5, response.expiresIn);
        structureEncoder.endStructure(fieldDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // String serializers for elements 0 to 4 and an int serializer for expires_in at index 5,
        // matching the descriptor.
        KSerializer[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
