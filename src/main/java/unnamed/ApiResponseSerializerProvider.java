package unnamed;

/**
 * Always hands out the one shared ResponseSerializer instance.
 */
public final class ApiResponseSerializerProvider {
    public Serializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
