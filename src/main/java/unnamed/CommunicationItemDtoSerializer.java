package unnamed;

/**
 * Serializer for CommunicationItemDto. Element 0 is protocol and element 1 is imageFormat; both
 * are nullable strings.
 */
public final class CommunicationItemDtoSerializer implements GeneratedSerializer {
    public static final CommunicationItemDtoSerializer INSTANCE = new CommunicationItemDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CommunicationItemDto self = (CommunicationItemDto) value;
        SerialDescriptor mSerialDesc = getDescriptor();
        Encoder output = encoder.a(mSerialDesc);
        String protocol = self.protocol;
        // A non-null value is always written. A null one is written only when output.w returns
        // true for this descriptor.
        if (output.w(mSerialDesc) || protocol != null) {
            output.p(mSerialDesc, 0, StringSerializer.a, protocol);
        }
        String imageFormat = self.imageFormat;
        if (output.w(mSerialDesc) || imageFormat != null) {
            output.p(mSerialDesc, 1, StringSerializer.a, imageFormat);
        }
        output.v(mSerialDesc);
    }

    @Override
    public CommunicationItemDto deserialize(Decoder decoder) {
        SerialDescriptor mSerialDesc = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.A(mSerialDesc);
        boolean inputCompleted = true;
        int readElementIndex = 0;
        String protocol = null;
        String imageFormat = null;
        // Decoding loops until the element index is -1, so fields may arrive in any order.
        while (inputCompleted) {
            int elementIndex = compositeDecoder.i(mSerialDesc);
            if (elementIndex == -1) {
                inputCompleted = false;
            } else if (elementIndex == 0) {
                protocol = (String) compositeDecoder.h(mSerialDesc, 0, StringSerializer.a, protocol);
                // Bit flags record which fields were read: bit 0 is protocol, bit 1 is
                // imageFormat. Reading both gives 3, which is passed to the constructor.
                readElementIndex |= 1;
            } else if (elementIndex == 1) {
                imageFormat = (String) compositeDecoder.h(mSerialDesc, 1, StringSerializer.a, imageFormat);
                readElementIndex |= 2;
            } else {
                // Any other index ends decoding without a result.
                tt1.b(elementIndex);
                return null;
            }
        }
        compositeDecoder.o(mSerialDesc);
        return new CommunicationItemDto(protocol, readElementIndex, imageFormat);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{zw1.U(StringSerializer.a), zw1.U(StringSerializer.a)};
    }

    static {
        // Declaration order fixes the element indices used in serialize and deserialize.
        PluginGeneratedSerialDescriptor nameIndex = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.device.dto.CommunicationItemDto", INSTANCE, 2);
        nameIndex.l("protocol", true);
        nameIndex.l("imageFormat", true);
        descriptor = nameIndex;
    }
}
