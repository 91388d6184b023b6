package unnamed

/** Asks the personal info page to save the avatar at [url]. */
data class SaveImageEvent(@JvmField val url: String)
