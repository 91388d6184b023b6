/*
 * Each call to serializer returns the same shared object, mq1.a.
 */
package unnamed;

public final class SerializerProvider3 {
    public final a91 serializer() {
        return mq1.a;
    }
}
