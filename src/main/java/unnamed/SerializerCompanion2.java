/*
 * Exposes the shared KSerializer held in Serializers.instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        return Serializers.instance;
    }
}
