/*
 * kotlinx.serialization serializer for DeviceServerConfigDto, whose only element is the nullable
 * string protocol at index 0. One shared INSTANCE owns a descriptor that the static block builds
 * once. deserialize reads elements until the decoder reports the end, recording the ones it saw in
 * a bitmask passed to the constructor. serialize writes protocol only when it is non-null or the
 * format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceServerConfigDtoSerializer implements GeneratedSerializer {
    public static final DeviceServerConfigDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceServerConfigDtoSerializer deviceServerConfigDtoSerializer = new DeviceServerConfigDtoSerializer();
        INSTANCE = deviceServerConfigDtoSerializer;
        NameIndex nameIndex = new NameIndex("com.talvirio.inkco.data.device.dto.DeviceServerConfigDto", deviceServerConfigDtoSerializer, 1);
        // protocol is registered with the flag true, and its presence is later tracked by bit 1 of
        // the mask.
        nameIndex.addElement("protocol", true);
        descriptor = nameIndex;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean complete = true;
        int activeBit = 0;
        String protocol = null;
        while (complete) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal. Index 0 decodes protocol, passing the
            // previous value in case the key repeats, and sets bit 1; any other index is handed to
            // ChannelFactory.throwUnknownField.
            if (index != -1) {
                if (index == 0) {
                    protocol = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, protocol);
                    activeBit |= 1;
                } else {
                    ChannelFactory.throwUnknownField(index);
                    return null;
                }
            } else {
                complete = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Input with no protocol key yields activeBit 0 and a null protocol argument.
        return new DeviceServerConfigDto(activeBit, protocol);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceServerConfigDto value = (DeviceServerConfigDto) obj;
        value.getClass();
        String protocol = value.protocol;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null protocol is skipped unless shouldEncodeElementDefault asks for defaults, so a
        // default-free format writes an empty structure.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || protocol != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, protocol);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
