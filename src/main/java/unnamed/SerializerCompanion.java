package unnamed;

public final class SerializerCompanion {
    /**
     * Returns the shared singleton instance, so every call yields the same serializer.
     */
    public final ValueSerializer serializer() {
        return PrimitiveJsonSerializer.INSTANCE;
    }
}
