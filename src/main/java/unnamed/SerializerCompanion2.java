package unnamed;

public final class SerializerCompanion2 {
    /**
     * Returns the shared Serializers.instance; no new serializer is created per call.
     */
    public final Serializer serializer() {
        return Serializers.instance;
    }
}
