/*
 * kotlinx.serialization serializer for VisionTemplateCreateResponse, shared through INSTANCE. Its
 * descriptor declares one string element, id. serialize fills id from templateId, and deserialize
 * passes the value back to the constructor along with a mask of the fields it saw.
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

public final class VisionTemplateCreateResponseSerializer implements GeneratedSerializer {
    public static final VisionTemplateCreateResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VisionTemplateCreateResponseSerializer visionTemplateCreateResponseSerializer = new VisionTemplateCreateResponseSerializer();
        INSTANCE = visionTemplateCreateResponseSerializer;
        PluginGeneratedSerialDescriptor nameIndex = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.device.dto.VisionTemplateCreateResponse", visionTemplateCreateResponseSerializer, 1);
        // false marks id as a required element rather than an optional one.
        nameIndex.addElement("id", false);
        descriptor = nameIndex;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String id = null;
        boolean reading = true;
        // Bit 0 records that id was read. A structure without id reaches the constructor as mask 0
        // with a null id.
        int seenMask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal. Any index other than 0 is reported
            // through ChannelFactory.failUnknownIndex.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask = 1;
            } else {
                ChannelFactory.failUnknownIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new VisionTemplateCreateResponse(seenMask, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VisionTemplateCreateResponse self = (VisionTemplateCreateResponse) obj;
        self.getClass();
        SerialDescriptor metadataReader = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(metadataReader);
        beginStructure.encodeStringElement(metadataReader, 0, self.templateId);
        beginStructure.endStructure(metadataReader);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
