package unnamed

/**
 * Cached content of one album: the list shown on screen (with any leading entry) and its photos.
 */
data class LabelGroup(
    @JvmField val items: List<Any>,
    @JvmField val data: List<Label>,
) {
    /** The grid's items and the album's photos, under the names the album switch reads. */
    @JvmField val gridItems: List<Any> = items
    @JvmField val photos: List<Label> = data
}
