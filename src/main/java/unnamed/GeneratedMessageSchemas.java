package unnamed;

/**
 * Makes the schema of a generated message class from its SchemaInfo and its runtime's parts.
 */
public final class GeneratedMessageSchemas {
    /** The schema of a generated message class. */
    public static final class Generated implements Schema {
        public final SchemaInfo info;
        public final InstanceSchema instanceSchema;
        public final ListSchema listSchema;
        public final InfoFactory unknownFields;
        public final ExtensionSchema extensionSchema;
        public final MessageChecker mapSchema;

        public Generated(SchemaInfo info, InstanceSchema instanceSchema, ListSchema listSchema,
                InfoFactory unknownFields, ExtensionSchema extensionSchema, MessageChecker mapSchema) {
            this.info = info;
            this.instanceSchema = instanceSchema;
            this.listSchema = listSchema;
            this.unknownFields = unknownFields;
            this.extensionSchema = extensionSchema;
            this.mapSchema = mapSchema;
        }
    }

    public static Schema create(SchemaInfo info, InstanceSchema instanceSchema, ListSchema listSchema,
            InfoFactory unknownFields, ExtensionSchema extensionSchema, MessageChecker mapSchema) {
        return new Generated(info, instanceSchema, listSchema, unknownFields, extensionSchema, mapSchema);
    }

    private GeneratedMessageSchemas() {
    }
}
