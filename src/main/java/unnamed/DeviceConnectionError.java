package unnamed;

public enum DeviceConnectionError {
    PHONE_NETWORK_UNAVAILABLE,
    DEVICE_CONFIGURATION_FAILED,
    DEVICE_WIFI_FAILED,
    DEVICE_WIFI_TIMEOUT,
    CLOUD_CONNECTION_FAILED,
    BLUETOOTH_RECONNECT_FAILED,
    /** The BLE scan for the frame failed. */
    SCAN_FAILED,
    /**
     * UNKNOWN comes last, so adding constants before it shifts its ordinal.
     */
    UNKNOWN
}
