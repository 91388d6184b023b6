package unnamed

/**
 * What a one-image template is built from: the image [name] (its URL or path), the canvas
 * [width] x [height], the image's own [normalWidth] x [normalHeight], its offset ([left], [top]),
 * its [rotation] in degrees and the canvas [dpi].
 */
data class TemplateRequest(
    @JvmField val name: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val normalWidth: Int,
    @JvmField val normalHeight: Int,
    @JvmField val left: Float = 0f,
    @JvmField val top: Float = 0f,
    @JvmField val rotation: Int = 0,
    @JvmField val dpi: Int = 480,
)
