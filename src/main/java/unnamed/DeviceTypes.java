package unnamed;

/** Device types the app can handle; devices of other types are dropped from the device list. */
public final class DeviceTypes {
    private DeviceTypes() {
    }

    /** A device is supported when the server gives it a type id. */
    public static boolean isSupported(String typeId) {
        return typeId != null && !typeId.trim().isEmpty();
    }
}
