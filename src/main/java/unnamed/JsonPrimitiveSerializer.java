package unnamed;

/**
 * Singleton serializer whose descriptor is a primitive kind with no child descriptors.
 */
public final class JsonPrimitiveSerializer implements Serializer {
    public static final MetadataReaderImpl descriptor = DescriptorFactory.build("kotlinx.serialization.json.JsonPrimitive", SerialKinds.PRIMITIVE, new MetadataReader[0]);
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    @Override
    public Object deserialize(Decoder decoder) {
        JsonElement element = JsonCodecSupport.asJsonDecoder(decoder).decodeJsonElement();
        // Only StringValue elements are accepted. Anything else fails with a decoding exception at
        // position -1 that carries the element text.
        if (element instanceof StringValue) {
            return (StringValue) element;
        }
        throw JsonErrors.decodingException(-1, element.toString(), "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass()));
    }

    @Override
    public MetadataReader getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StringValue stringValue = (StringValue) obj;
        stringValue.getClass();
        JsonCodecSupport.requireJsonEncoder(encoder);
        // JsonNull goes to the null serializer. Any other value must be a RedactableString, or the
        // cast throws ClassCastException.
        if (stringValue instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(RedactableStringSerializer.INSTANCE, (RedactableString) stringValue);
        }
    }
}
