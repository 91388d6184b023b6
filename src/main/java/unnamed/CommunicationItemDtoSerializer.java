/*
 * Serializes and deserializes CommunicationItemDto through kotlinx.serialization as a structure
 * with two nullable string elements: protocol at index 0 and imageFormat at index 1. One
 * descriptor, built once in the static block, drives both directions. Writing emits each element
 * only when it is non-null or when the encoder asks for defaults. Reading loops over element
 * indices until the decoder signals the end, then hands the DTO constructor a bit mask of the
 * elements that appeared.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommunicationItemDtoSerializer implements GeneratedSerializer {
    /**
     * Shared instance. It is assigned before the static block runs, so the descriptor built there
     * can reference it.
     */
    public static final CommunicationItemDtoSerializer INSTANCE = new CommunicationItemDtoSerializer();
    /**
     * Set once in the static block and returned by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CommunicationItemDto self = (CommunicationItemDto) value;
        SerialDescriptor mSerialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(mSerialDesc);
        String protocol = self.protocol;
        // A non-null value is always written. A null one is written only when
        // shouldEncodeElementDefault returns true for this element.
        if (output.shouldEncodeElementDefault(mSerialDesc, 0) || protocol != null) {
            output.encodeNullableSerializableElement(mSerialDesc, 0, StringSerializer.INSTANCE, protocol);
        }
        String imageFormat = self.imageFormat;
        if (output.shouldEncodeElementDefault(mSerialDesc, 1) || imageFormat != null) {
            output.encodeNullableSerializableElement(mSerialDesc, 1, StringSerializer.INSTANCE, imageFormat);
        }
        output.endStructure(mSerialDesc);
    }

    @Override
    public CommunicationItemDto deserialize(Decoder decoder) {
        SerialDescriptor mSerialDesc = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(mSerialDesc);
        boolean inputCompleted = true;
        // Bit mask of elements seen: bit 0 for protocol, bit 1 for imageFormat. Input carrying
        // only imageFormat ends with 2, both give 3, and neither leaves 0.
        int readElementIndex = 0;
        String protocol = null;
        String imageFormat = null;
        while (inputCompleted) {
            int elementIndex = compositeDecoder.decodeElementIndex(mSerialDesc);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (elementIndex == -1) {
                inputCompleted = false;
            } else if (elementIndex == 0) {
                // The value read so far is passed as the previous value, so a repeated key reaches
                // the decoder together with the earlier result.
                protocol = (String) compositeDecoder.decodeNullableSerializableElement(mSerialDesc, 0, StringSerializer.INSTANCE, protocol);
                readElementIndex |= 1;
            } else if (elementIndex == 1) {
                imageFormat = (String) compositeDecoder.decodeNullableSerializableElement(mSerialDesc, 1, StringSerializer.INSTANCE, imageFormat);
                readElementIndex |= 2;
            } else {
                // Any other index throws UnknownFieldException.
                throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(mSerialDesc);
        // The mask goes in as the second constructor argument, between the two strings.
        return new CommunicationItemDto(protocol, readElementIndex, imageFormat);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches element indices 0 and 1, and both are wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    static {
        // Serial name plus an element count of 2; passing INSTANCE ties the descriptor to this
        // serializer.
        PluginGeneratedSerialDescriptor nameIndex = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.device.dto.CommunicationItemDto", INSTANCE, 2);
        // true marks the element optional, so input may omit it.
        nameIndex.addElement("protocol", true);
        nameIndex.addElement("imageFormat", true);
        descriptor = nameIndex;
    }
}
