package unnamed

/** Tells whether a device still lacks its cover picture. */
object CoverState {
    @JvmStatic
    fun isMissing(coverPath: String?): Boolean = coverPath.isNullOrBlank()
}
