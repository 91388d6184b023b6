/*
 * Encodes and decodes PreUploadRequest as a four-element structure: originFileName, fileSize, md5
 * and fileType at indices 0 to 3. The descriptor is built once in the static block and shared by
 * both directions. serialize always writes all four elements in index order. deserialize reads
 * elements in whatever order the decoder yields them and passes a bit mask of the ones it saw to
 * the PreUploadRequest constructor.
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

/**
 * PreUploadRequest 序列化器
 */
public final class PreUploadRequestSerializer implements GeneratedSerializer {
    public static final PreUploadRequestSerializer INSTANCE = new PreUploadRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declares four elements. false as the second argument marks each one as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.file.dto.PreUploadRequest", INSTANCE, 4);
        desc.addElement("originFileName", false);
        desc.addElement("fileSize", false);
        desc.addElement("md5", false);
        desc.addElement("fileType", false);
        descriptor = desc;
    }


    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PreUploadRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // One bit per element index: 1 for originFileName, 2 for fileSize, 4 for md5, 8 for
        // fileType. Input without md5 ends with mask 11 and md5 still null. Fields never read keep
        // 0 or null.
        int mask = 0;
        int fileSize = 0;
        int fileType = 0;
        String originFileName = null;
        String md5 = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                originFileName = composite.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                fileSize = composite.decodeIntElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                md5 = composite.decodeStringElement(descriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Indices other than 0 to 3 go to ChannelFactory.throwUnknownIndex, and this
                    // path does not reach endStructure.
                    ChannelFactory.throwUnknownIndex(index);
                    return null;
                }
                fileType = composite.decodeIntElement(descriptor, 3);
                mask |= 8;
            }
        }
        composite.endStructure(descriptor);
        // Arguments follow the constructor's order, with the two ints before the two strings, not
        // the element index order.
        return new PreUploadRequest(mask, fileSize, fileType, originFileName, md5);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 to 3.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PreUploadRequest obj = (PreUploadRequest) value;
        // Throws NullPointerException for a null value.
        obj.getClass();
        SerialDescriptor propertyDescriptor = descriptor;
        CompositeEncoder structEncoder = encoder.beginStructure(propertyDescriptor);
        structEncoder.encodeStringElement(propertyDescriptor, 0, obj.originFileName);
        structEncoder.encodeIntElement(propertyDescriptor, 1, obj.fileSize);
        structEncoder.encodeStringElement(propertyDescriptor, 2, obj.md5);
        structEncoder.encodeIntElement(propertyDescriptor, 3, obj.fileType);
        structEncoder.endStructure(propertyDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
