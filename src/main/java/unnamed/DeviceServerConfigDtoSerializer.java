package unnamed;

/**
 * Handles one element, "protocol", at index 0.
 */
public final class DeviceServerConfigDtoSerializer implements DtoSerializer {
    public static final DeviceServerConfigDtoSerializer INSTANCE;
    private static final MetadataReader descriptor;

    static {
        DeviceServerConfigDtoSerializer deviceServerConfigDtoSerializer = new DeviceServerConfigDtoSerializer();
        INSTANCE = deviceServerConfigDtoSerializer;
        NameIndex nameIndex = new NameIndex("com.talvirio.inkco.data.device.dto.DeviceServerConfigDto", deviceServerConfigDtoSerializer, 1);
        // true marks the element optional, so a missing protocol is not an error.
        nameIndex.addElement("protocol", true);
        descriptor = nameIndex;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        MetadataReader serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Reads element indices until the decoder returns -1 for the end of the structure.
        boolean complete = true;
        int activeBit = 0;
        String protocol = null;
        while (complete) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    protocol = (String) beginStructure.decodeNullableElement(serialDescriptor, 0, TextSerializer.INSTANCE, protocol);
                    // Bit 0 records that protocol was present; the mask is passed to the DTO as
                    // its seen value.
                    activeBit |= 1;
                } else {
                    // Any index other than 0 is an unknown field.
                    ChannelFactory.throwUnknownField(index);
                    return null;
                }
            } else {
                complete = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new DeviceServerConfigDto(activeBit, protocol);
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{SerializerUtils.nullable(TextSerializer.INSTANCE)};
    }

    @Override
    public final MetadataReader getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        DeviceServerConfigDto value = (DeviceServerConfigDto) obj;
        value.getClass();
        String protocol = value.protocol;
        MetadataReader serialDescriptor = descriptor;
        ValueEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null protocol is skipped unless the encoder asks for defaults, so null acts as the
        // default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || protocol != null) {
            beginStructure.encodeNullableElement(serialDescriptor, 0, TextSerializer.INSTANCE, protocol);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
