package unnamed

/** A device's connect status read from its MQTT status message. */
data class DeviceStatusEvent(
    val deviceId: String,
    val status: Int,
    val timestamp: Long,
)
