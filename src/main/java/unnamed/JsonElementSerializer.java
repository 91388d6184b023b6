/*
 * Serializer for JSON element trees, registered under the name
 * kotlinx.serialization.json.JsonElement with a sealed polymorphic descriptor. Decoding asks the
 * JSON decoder for a whole element. Encoding picks the serializer that matches the element's
 * concrete type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializersKt;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final qk2 descriptor = lh1.a("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], new ho0(15));

    @Override
    public final Object deserialize(Decoder decoder) {
        // asJsonDecoder fails for a decoder that is not a JSON decoder, so this serializer works
        // only with the JSON format.
        return JsonElementSerializersKt.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        x71 element = (x71) obj;
        element.getClass();
        // The encoder must be a JSON encoder; that is checked before any element is written.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        // Three element types are accepted, each encoded by its own serializer; any other type
        // throws through throwUnexpectedCase.
        if (element instanceof q81) {
            encoder.encodeSerializableValue(r81.a, element);
        } else if (element instanceof ReadOnlyJsonObject) {
            encoder.encodeSerializableValue(o81.a, element);
        } else if (element instanceof o71) {
            encoder.encodeSerializableValue(q71.a, element);
        } else {
            ExceptionThrower.throwUnexpectedCase();
        }
    }
}
