package unnamed

/**
 * The pixel size of an image file, read from its header.
 */
data class ImageSize(
    @JvmField val width: Int,
    @JvmField val height: Int,
)
