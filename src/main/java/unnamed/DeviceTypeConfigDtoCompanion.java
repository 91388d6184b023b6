package unnamed;

/** Companion of DeviceTypeConfigDto (a device type's configuration). */
public final class DeviceTypeConfigDtoCompanion {
}
