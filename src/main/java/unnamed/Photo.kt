package unnamed

/**
 * A photo of an album: its id and the name it is listed under (the image address its covers and
 * previews load).
 */
data class Photo(@JvmField val id: String, @JvmField val name: String)
