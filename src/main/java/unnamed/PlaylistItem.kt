package unnamed

/** One album of the user's album list, as the album screens show it. */
data class PlaylistItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val images: String?,
    @JvmField val singerId: String?,
    @JvmField val singerName: String?,
    @JvmField val issuer: String?,
    @JvmField val colour: String?,
    @JvmField val tags: List<String>,
)
