/*
 * Hands out the shared SyncSerializer instance instead of building one.
 */
package unnamed;

public final class SyncSerializerCompanion {
    public final ModelSerializer serializer() {
        return SyncSerializer.INSTANCE;
    }
}
