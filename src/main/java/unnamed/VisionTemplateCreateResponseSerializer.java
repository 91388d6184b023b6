package unnamed;

public final class VisionTemplateCreateResponseSerializer implements PluginSerializer {
    public static final VisionTemplateCreateResponseSerializer INSTANCE;
    private static final MetadataReader descriptor;

    static {
        VisionTemplateCreateResponseSerializer visionTemplateCreateResponseSerializer = new VisionTemplateCreateResponseSerializer();
        INSTANCE = visionTemplateCreateResponseSerializer;
        // The descriptor declares a single element, "id", at index 0.
        NameIndex nameIndex = new NameIndex("com.talvirio.inkco.data.device.dto.VisionTemplateCreateResponse", visionTemplateCreateResponseSerializer, 1);
        nameIndex.addElement("id", false);
        descriptor = nameIndex;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{TextSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        MetadataReader descriptor2 = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
        String id = null;
        boolean reading = true;
        // Bit 0 records whether "id" was read. The constructor receives the mask, so a missing
        // field can be told apart from a null value.
        int seenMask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the structure. Any index other than 0 fails through failUnknownIndex.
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
    public final MetadataReader getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        VisionTemplateCreateResponse self = (VisionTemplateCreateResponse) obj;
        self.getClass();
        MetadataReader metadataReader = descriptor;
        ValueEncoder beginStructure = encoder.beginStructure(metadataReader);
        // templateId is written as element 0, so it appears under the name "id" and deserialize
        // reads it back from there.
        beginStructure.encodeStringElement(metadataReader, 0, self.templateId);
        beginStructure.endStructure(metadataReader);
    }
}
