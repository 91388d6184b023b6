package unnamed

/** A device the monitor watches: its serial number and its device type. */
data class TopicEntry(
    val sn: String,
    val deviceType: String,
)
