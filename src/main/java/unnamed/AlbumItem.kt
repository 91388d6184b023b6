package unnamed

/**
 * One album the photo select screen offers: its id, its name and where it comes from.
 */
data class AlbumItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val type: TopicSource,
) {
    /** Where the album comes from. */
    val source: TopicSource get() = type
}
