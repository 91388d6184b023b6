/*
 * Returns the shared SerializerHolder4 instance as its ValueSerializer.
 */
package unnamed;

public final class SerializerProvider4 {
    public final ValueSerializer serializer() {
        return SerializerHolder4.INSTANCE;
    }
}
