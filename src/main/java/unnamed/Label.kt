package unnamed

/**
 * One photo the photo screen can send: where it comes from, its id, its name and its path or URL.
 */
data class Label(
    @JvmField val source: PhotoSource,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val path: String,
)
