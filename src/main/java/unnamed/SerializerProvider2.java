package unnamed;

public final class SerializerProvider2 {
    /**
     * Each call returns a new ApiResponseSerializer around the given data serializer.
     */
    public final <T> Serializer serializer(Serializer dataSerializer) {
        return new ApiResponseSerializer(dataSerializer);
    }
}
