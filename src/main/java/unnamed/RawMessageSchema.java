package unnamed;

/**
 * Schema of a message in message-set wire format: unknown fields, extensions, default instance.
 */
public final class RawMessageSchema implements Schema {
    public final InfoFactory unknownFields;
    public final ExtensionSchema extensionSchema;
    public final MessageFields fields;

    public RawMessageSchema(InfoFactory unknownFields, ExtensionSchema extensionSchema, MessageFields fields) {
        this.unknownFields = unknownFields;
        this.extensionSchema = extensionSchema;
        this.fields = fields;
    }
}
