package unnamed

/** Asks the personal info page to show [message]. */
data class ShowErrorEvent(@JvmField val message: String)
