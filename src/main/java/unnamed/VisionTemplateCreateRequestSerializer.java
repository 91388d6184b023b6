/*
 * Serializer for VisionTemplateCreateRequest, which has thirteen elements: eight required strings,
 * two ints and a boolean, plus two nullable strings. A descriptor built once in the static
 * initializer names the elements and fixes their indices, and deserialize, serialize and
 * childSerializers all follow those indices. Decoding accepts the elements in whatever order the
 * decoder reports them and passes a bit mask of the ones seen to the request's constructor.
 * Encoding writes every element in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class VisionTemplateCreateRequestSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, which is also passed to the descriptor as its serializer.
     */
    public static final VisionTemplateCreateRequestSerializer INSTANCE;
    /**
     * The element names and their order fix indices 0 to 12 used by deserialize, serialize and
     * childSerializers, so all three must change together with the descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        VisionTemplateCreateRequestSerializer visionTemplateCreateRequestSerializer = new VisionTemplateCreateRequestSerializer();
        INSTANCE = visionTemplateCreateRequestSerializer;
        // 13 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.device.dto.VisionTemplateCreateRequest", visionTemplateCreateRequestSerializer, 13);
        // false marks the element as not optional, and every element here is added that way.
        generatedDescriptor.addElement("appId", false);
        generatedDescriptor.addElement("content", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("width", false);
        generatedDescriptor.addElement("height", false);
        generatedDescriptor.addElement("sizeInches", false);
        generatedDescriptor.addElement("style", false);
        generatedDescriptor.addElement("thumbnail", false);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("visionType", false);
        generatedDescriptor.addElement("releaseTime", false);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("modelSchema", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String modelSchema = null;
        boolean reading = true;
        String status = null;
        // mask records which elements were decoded, bit n for index n. Example: a body holding
        // only appId and width gives 1 | 8 = 9.
        int mask = 0;
        String appId = null;
        String content = null;
        String name = null;
        int width = 0;
        int height = 0;
        boolean sizeInches = false;
        String style = null;
        String thumbnail = null;
        String type = null;
        String visionType = null;
        String releaseTime = null;
        // Runs until decodeElementIndex returns -1, the end-of-structure signal; elements may
        // arrive in any order and each one sets its own bit.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    appId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    content = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    width = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    height = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    sizeInches = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    style = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    thumbnail = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    visionType = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    mask |= 512;
                    continue;
                case 10:
                    releaseTime = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    mask |= 1024;
                    continue;
                case 11:
                    // status and modelSchema are the only nullable elements. The current value is
                    // passed as the old value to the nullable decode.
                    status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, status);
                    mask |= 2048;
                    continue;
                case 12:
                    modelSchema = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, modelSchema);
                    mask |= 4096;
                    continue;
                default:
                    // An index outside 0 to 12 goes to ChannelFactory.throwUnknownIndex; the
                    // return after it is reached only if that call returns.
                    ChannelFactory.throwUnknownIndex(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never arrived are passed as null, 0 or false, and the mask tells the
        // constructor which ones were decoded.
        return new VisionTemplateCreateRequest(mask, appId, content, name, width, height, sizeInches, style, thumbnail, type, visionType, releaseTime, status, modelSchema);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Every call writes all thirteen elements in index order, and no element is skipped for
        // holding a default value; only status and modelSchema may be null.
        VisionTemplateCreateRequest request = (VisionTemplateCreateRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, request.appId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, request.content);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, request.name);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, request.width);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, request.height);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, request.sizeInches);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, request.style);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, request.thumbnail);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, request.type);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, request.visionType);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, request.releaseTime);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, request.status);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, request.modelSchema);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices, and the two nullable string serializers match
        // the only nullable elements.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The request has no type parameters, so the array is empty.
        return new KSerializer[0];
    }
}
