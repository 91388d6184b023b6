/*
 * Supplies the Serializer held in z90.a and keeps no state of its own.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return z90.a;
    }
}
