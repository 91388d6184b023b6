package unnamed

/** One preview picture on the home page: its id, its URL, and whether it is a built-in default. */
data class PreviewImage(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val isDefault: Boolean,
)
