package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceSerializerCompanion {
    /**
     * Returns the shared DeviceResponseSerializer singleton and never builds a new one.
     */
    public final KSerializer serializer() {
        return DeviceResponseSerializer.INSTANCE;
    }
}
