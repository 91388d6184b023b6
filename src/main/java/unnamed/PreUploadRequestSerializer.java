package unnamed;

/**
 * PreUploadRequest 序列化器
 */
public final class PreUploadRequestSerializer implements GeneratedCodec {
    public static final PreUploadRequestSerializer INSTANCE = new PreUploadRequestSerializer();
    private static final PropertyDescriptor descriptor;

    static {
        // Element indexes 0 to 3 follow this addElement order. childSerializers and both branches
        // of deserialize and serialize must use the same order.
        NameIndex desc = new NameIndex("com.talvirio.inkco.data.file.dto.PreUploadRequest", INSTANCE, 4);
        desc.addElement("originFileName", false);
        desc.addElement("fileSize", false);
        desc.addElement("md5", false);
        desc.addElement("fileType", false);
        descriptor = desc;
    }


    /**
     * Elements may arrive in any order until index -1. Each one read sets its bit in mask (1, 2,
     * 4, 8) for PreUploadRequest. For example, only originFileName and md5 give mask 5. Fields
     * that are absent stay null or 0.
     */
    @Override
    public final Object deserialize(ValueDecoder decoder) {
        PropertyDescriptor descriptor = PreUploadRequestSerializer.descriptor;
        StructDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int mask = 0;
        int fileSize = 0;
        int fileType = 0;
        String originFileName = null;
        String md5 = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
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
                    // Any index other than 0 to 3 is passed to throwUnknownIndex.
                    ChannelFactory.throwUnknownIndex(index);
                    return null;
                }
                fileType = composite.decodeIntElement(descriptor, 3);
                mask |= 8;
            }
        }
        // The structure is closed before the object is built.
        composite.endStructure(descriptor);
        return new PreUploadRequest(mask, fileSize, fileType, originFileName, md5);
    }

    @Override
    public final Codec[] childSerializers() {
        // Same order as the element indexes: string, int, string, int.
        return new Codec[]{StringCodec.INSTANCE, IntCodec.INSTANCE, StringCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final PropertyDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * All four fields are always written. The string and int encode calls take their arguments in
     * different orders.
     */
    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PreUploadRequest obj = (PreUploadRequest) value;
        obj.getClass();
        PropertyDescriptor propertyDescriptor = descriptor;
        ValueEncoder structEncoder = encoder.beginStructure(propertyDescriptor);
        structEncoder.encodeStringElement(propertyDescriptor, 0, obj.originFileName);
        structEncoder.encodeIntElement(1, obj.fileSize, propertyDescriptor);
        structEncoder.encodeStringElement(propertyDescriptor, 2, obj.md5);
        structEncoder.encodeIntElement(3, obj.fileType, propertyDescriptor);
        structEncoder.endStructure(propertyDescriptor);
    }
}
