package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Always hands out the one shared DeviceResponseSerializer instance.
 */
public final class ApiResponseSerializerProvider {
    public KSerializer serializer() {
        return DeviceResponseSerializer.INSTANCE;
    }
}
