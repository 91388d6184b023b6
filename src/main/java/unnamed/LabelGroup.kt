package unnamed

/**
 * Cached content of one album: the list shown on screen (with any leading entry) and its photos.
 */
data class LabelGroup(
    @JvmField val items: List<Any>,
    @JvmField val data: List<Label>,
)
