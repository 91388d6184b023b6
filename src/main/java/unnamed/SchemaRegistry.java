/*
 * Process-wide cache from message class to Schema, where each schema is built on first request.
 * getSchema first checks the kind of class, then asks the factory for schema info. It builds a
 * raw-message schema when bit 2 of the flags is set and a generated schema otherwise, using lite
 * or full parts depending on whether the class extends GeneratedMessageLite. Concurrent first
 * calls may each build a schema, but putIfAbsent keeps the first one stored and every caller gets
 * that one back.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache;
    public final BackEventCallback schemaFactory;

    public SchemaRegistry() {
        this.schemaCache = new ConcurrentHashMap();
        this.schemaFactory = new BackEventCallback(0);
    }

    public final Schema getSchema(Class messageType) {
        // A null messageType is rejected before the cache lookup.
        SupportUtils.checkNotNull("messageType", messageType);
        ConcurrentHashMap cache = this.schemaCache;
        Schema schema = (Schema) cache.get(messageType);
        if (schema == null) {
            Class generatedMessageClass = SchemaUtils.generatedMessageClass;
            boolean isLiteMessage = GeneratedMessageLite.class.isAssignableFrom(messageType);
            // A class that is not lite must extend generatedMessageClass when that is set. When it
            // is null, this check lets any class through.
            if (!isLiteMessage) {
                Class messageClass = SchemaUtils.generatedMessageClass;
                if (messageClass != null && !messageClass.isAssignableFrom(messageType)) {
                    ExceptionThrower.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }

            SchemaInfo schemaInfo = ((SchemaInfoFactory) this.schemaFactory.delegate).getSchema(messageType);
            // Bit 2 of flags selects the raw form: flags 3 has it set, and flags 1 does not.
            boolean isRawMessage = (schemaInfo.flags & 2) == 2;
            Schema newSchema;
            if (isRawMessage) {
                // Lite classes pair checkedFactory with LITE_SCHEMA. Other classes pair
                // liteFactory with FULL_SCHEMA, which must be non-null.
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    InfoFactory factory = SchemaUtils.checkedFactory;
                    ExtensionSchema extensionSchema = ExtensionSchemas.LITE_SCHEMA;
                    MessageFields fields = schemaInfo.fields;
                    newSchema = new RawMessageSchema(factory, extensionSchema, fields);
                } else {
                    InfoFactory factory = SchemaUtils.liteFactory;
                    ExtensionSchema extensionSchema = ExtensionSchemas.FULL_SCHEMA;
                    if (extensionSchema == null) {
                        ExceptionThrower.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }

                    MessageFields fields = schemaInfo.fields;
                    newSchema = new RawMessageSchema(factory, extensionSchema, fields);
                }
            } else {
                ExtensionSchema extensionSchema;
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    // A syntax code of 1 from Format.syntaxOf attaches no extension schema, and
                    // any other code attaches LITE_SCHEMA.
                    extensionSchema = Format.syntaxOf(schemaInfo.getSyntax()) == 1 ? null : ExtensionSchemas.LITE_SCHEMA;
                    newSchema = GeneratedMessageSchemas.create(schemaInfo, InstanceSchemas.FULL, ListSchemas.FULL, SchemaUtils.checkedFactory, extensionSchema, MessageChecker.full);
                } else {
                    InstanceSchema instanceSchema = InstanceSchemas.LITE;
                    ListSchema listSchema = ListSchemas.LITE;
                    InfoFactory factory = SchemaUtils.liteFactory;
                    extensionSchema = null;
                    // Same rule as the lite branch, but the non-1 case needs FULL_SCHEMA to be
                    // loaded and fails without it.
                    if (Format.syntaxOf(schemaInfo.getSyntax()) != 1) {
                        extensionSchema = ExtensionSchemas.FULL_SCHEMA;
                        if (extensionSchema == null) {
                            ExceptionThrower.throwIllegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                    }

                    newSchema = GeneratedMessageSchemas.create(schemaInfo, instanceSchema, listSchema, factory, extensionSchema, MessageChecker.lite);
                }
            }

            // If another thread stored a schema first, that stored one is returned and the schema
            // built here is discarded.
            Schema existing = (Schema) cache.putIfAbsent(messageType, newSchema);
            if (existing != null) {
                return existing;
            } else {
                return newSchema;
            }
        } else {
            return schema;
        }
    }
}
