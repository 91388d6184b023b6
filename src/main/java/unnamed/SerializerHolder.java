/*
 * serializer() returns the shared DataSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final Serializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
