/*
 * Reads and writes a generic response envelope of six fields (code, message, path, timestamp,
 * extra, data) with kotlinx.serialization. The data field is handed to the serializer for the type
 * argument given at construction. The descriptor built in the constructor fixes the element
 * indexes that deserialize, serialize and childSerializers all rely on, so these must change
 * together. Every element is marked optional, so decoding tolerates absent keys and encoding may
 * leave out fields that still hold their defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ApiResponseSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    public final KSerializer dataSerializer;

    public ApiResponseSerializer(KSerializer dataSerializer) {
        // Six elements, each added with the optional flag set to true; their order defines the
        // indexes 0 to 5 used throughout this class.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.core.network.model.ApiResponse", this, 6);
        desc.addElement("code", true);
        desc.addElement("message", true);
        desc.addElement("path", true);
        desc.addElement("timestamp", true);
        desc.addElement("extra", true);
        desc.addElement("data", true);
        this.descriptor = desc;
        this.dataSerializer = dataSerializer;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // Bit mask of the elements that were read.
        int seen = 0;
        // Fields whose keys never appear keep these values (code 0, the rest null) and are passed
        // to ApiResponse together with the mask of decoded fields.
        int code = 0;
        String message = null;
        String path = null;
        String timestamp = null;
        JsonElement extra = null;
        Object data = null;

        int reading = 1;
        // Keys may arrive in any order, and each read sets its bit; for example, a body holding
        // only code and data yields seen = 1 | 32 = 33. The loop ends when decodeElementIndex
        // returns -1.
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    code = compositeDecoder.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    message = compositeDecoder.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // For the nullable elements, the value held so far is passed as previousValue,
                    // as the decoder API expects.
                    path = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, path);
                    seen |= 4;
                    break;
                case 3:
                    timestamp = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, timestamp);
                    seen |= 8;
                    break;
                case 4:
                    extra = (JsonElement) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, extra);
                    seen |= 16;
                    break;
                case 5:
                    data = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (KSerializer) this.dataSerializer, data);
                    seen |= 32;
                    break;
                // Any index outside 0 to 5 goes to ChannelFactory.throwUnknownIndex, and decoding
                // stops with null.
                default:
                    ChannelFactory.throwUnknownIndex(index);
                    return null;
            }
        }

        // endStructure must run after the loop and before the envelope is built, so the decoder
        // can close the object.
        compositeDecoder.endStructure(descriptor);
        return new ApiResponse(seen, code, message, path, timestamp, extra, data);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(this.dataSerializer);

        return new KSerializer[]{
            IntSerializer.INSTANCE,
            stringSerializer,
            nullable,
            nullable2,
            nullable3,
            nullable4,
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The data serializer is the only type argument of this generic envelope.
        return new KSerializer[]{this.dataSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ApiResponse response = (ApiResponse) value;
        // getClass() acts as a null check: a null value throws NullPointerException before
        // anything is written.
        response.getClass();

        Object data = response.data;
        JsonElement extra = response.extra;
        String timestamp = response.timestamp;
        String path = response.path;
        String message = response.message;
        int code = response.code;

        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Each field is written when the format asks for defaults or when its value differs from
        // the default (code 0, message equal to the empty string, the others null). With defaults
        // skipped, code 0 therefore produces no "code" key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || code != 0) {
            output.encodeIntElement(descriptor, 0, code);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(message, "")) {
            output.encodeStringElement(descriptor, 1, message);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || path != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, path);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || timestamp != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, timestamp);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || extra != null) {
            output.encodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, extra);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || data != null) {
            output.encodeNullableSerializableElement(descriptor, 5, (KSerializer) this.dataSerializer, data);
        }

        output.endStructure(descriptor);
    }
}
