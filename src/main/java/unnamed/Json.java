/*
 * Holds a JSON configuration and a serializers module, and converts between objects and JSON text
 * with them. Default is built once, with fixed settings and an empty module. Decoding parses one
 * value and rejects any content after it. Encoding writes into a char buffer borrowed from a
 * shared pool and releases it when finished.
 */
package unnamed;

public abstract class Json {
    public static final JsonDefault Default;
    public final ConcurrentCache _schemaCache;
    public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;

    static {
        JsonConfiguration defaultConfiguration = new JsonConfiguration(false, false, false, true, "    ", false, "type", true, ClassDiscriminatorMode.POLYMORPHIC);
        
        Default = new JsonDefault(defaultConfiguration, ShapeDrawableBase.emptySerializersModule);
    }

    public Json(JsonConfiguration configuration, SerializersModule module) {
        this.configuration = configuration;
        this.serializersModule = module;
        this._schemaCache = new ConcurrentCache(0);
    }

    public final Object decodeFromString(SerialStrategy deserializer, String string) {
        // The getClass calls act as null checks: a null deserializer or string throws
        // NullPointerException before parsing begins.
        deserializer.getClass();
        string.getClass();
        StringJsonLexer lexer = new StringJsonLexer(string);
        Object result = new StreamingDecoder(this, WriteMode.OBJ, lexer, deserializer.getDescriptor()).decode(deserializer);
        // After the value is decoded, the next token must be end of input, token type 10. Anything
        // else fails with a message that quotes the character before the lexer's current position.
        byte type = lexer.consumeNextToken();
        if (type != 10) {
            StringJsonLexer.fail$default(lexer, "Expected EOF after parsing, but had " + string.charAt(lexer.currentPosition - 1) + " instead", 0, (String) null, 6);
            throw null;
        } else {
            return result;
        }
    }

    public final String encodeToString(SerialStrategy serializer, Object value) {
        serializer.getClass();
        SwitchableHolder result = new SwitchableHolder('\0', 6);
        // Reuse a pooled char buffer when one is available
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] buffer;
        // The pool is locked while its most recently returned array is taken and charsTotal is
        // lowered by that array's length. With an empty pool a fresh 128-char array is used.
        synchronized (pool) {
            ArrayDeque arrays = pool.arrays;
            boolean empty = arrays.isEmpty();
            buffer = null;
            char[] taken = (char[]) (empty ? null : arrays.removeLast());
            if (taken != null) {
                pool.charsTotal -= taken.length;
                buffer = taken;
            }
        }
        result.array = buffer == null ? new char[128] : buffer;

        try {
            WriteMode mode = WriteMode.OBJ;
            StreamingEncoder[] encoders = new StreamingEncoder[WriteMode.$ENTRIES.getSize()];
            OutputComposer output = new OutputComposer(result);
            (new StreamingEncoder(output, this, mode, encoders)).encode(serializer, value);
            return result.toString();
        } finally {
            // release is called whether encoding returns normally or throws, so the buffer is
            // handed back in both cases.
            result.release();
        }
    }
}
