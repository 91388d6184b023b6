package unnamed

/** The broker endpoint read from the app's MQTT url. */
data class ParsedBrokerUri(
    val host: String,
    val port: Int,
    val ssl: Boolean,
)
