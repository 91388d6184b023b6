package unnamed;

public final class DeviceSerializerCompanion {
    /**
     * Returns the shared DeviceSerializer singleton and never builds a new one.
     */
    public final ModelSerializer serializer() {
        return DeviceSerializer.INSTANCE;
    }
}
