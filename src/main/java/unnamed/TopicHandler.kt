package unnamed

/** A topic the device monitor subscribes to: its QoS and the handler of each message (topic, payload). */
data class TopicHandler(
    val qos: Int,
    val handler: (String, ByteArray) -> Unit,
)
