package unnamed;

public final class JsonElementSerializer implements Serializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * The serial name is "kotlinx.serialization.json.JsonElement".
     */
    public static final ClassDescriptor descriptor = lh1.a("kotlinx.serialization.json.JsonElement", k42.d, new MetadataReader[0], new ho0(15));

    @Override
    public final Object deserialize(j50 decoder) {
        return CoroutineBuildersKt.c(decoder).n0();
    }

    @Override
    public final MetadataReader getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(eq2 encoder, Object obj) {
        x71 element = (x71) obj;
        element.getClass();
        // The encoder goes through CoroutineBuildersKt.d before any element is written.
        CoroutineBuildersKt.d(encoder);
        // Each element subtype goes to its own serializer. Any other subtype throws.
        if (element instanceof StringValue) {
            encoder.r(r81.a, element);
        } else if (element instanceof ReadOnlyJsonObject) {
            encoder.r(o81.a, element);
        } else if (element instanceof o71) {
            encoder.r(q71.a, element);
        } else {
            ExceptionThrower.throwUnexpectedCase();
        }
    }
}
