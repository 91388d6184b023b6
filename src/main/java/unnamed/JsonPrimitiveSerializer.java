/*
 * kotlinx.serialization serializer for JsonPrimitive, working through JSON-specific decoder and
 * encoder helpers. Decoding reads a whole JSON element and keeps it only if it is a primitive.
 * Encoding sends JsonNull to the null serializer and passes any other primitive, as a JsonLiteral,
 * to RedactableStringSerializer.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements KSerializer {
    /**
     * Describes the value as a STRING primitive with no child descriptors. INSTANCE is the shared
     * serializer object.
     */
    public static final SerialDescriptor descriptor = DescriptorFactory.build("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING.INSTANCE, new SerialDescriptor[0]);
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    @Override
    public Object deserialize(Decoder decoder) {
        // Reads the next value as a full element tree rather than a single token.
        JsonElement element = JsonCodecSupport.asJsonDecoder(decoder).decodeJsonElement();
        // Only JsonPrimitive elements are accepted. Anything else fails with a decoding exception at
        // position -1 that carries the element text.
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        throw JsonErrors.decodingException(-1, element.toString(), "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        JsonPrimitive stringValue = (JsonPrimitive) obj;
        // Throws NullPointerException on a null value before the encoder is used.
        stringValue.getClass();
        // The return value is not kept. The call runs before either branch encodes anything.
        JsonCodecSupport.requireJsonEncoder(encoder);
        // JsonNull goes to the null serializer. Any other value must be a JsonLiteral, or the
        // cast throws ClassCastException.
        if (stringValue instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(RedactableStringSerializer.INSTANCE, (JsonLiteral) stringValue);
        }
    }
}
