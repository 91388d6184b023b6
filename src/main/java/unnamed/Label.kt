package unnamed

/**
 * One photo the photo screen can send: where it comes from, its id, its name and its path or URL.
 */
data class Label(
    @JvmField val source: PhotoSource,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val path: String,
) {
    companion object {
        /**
         * A photo from a source entry: its trimmed title is the name, its trimmed image path both
         * id and path. Null when either is blank.
         */
        @JvmStatic
        fun fromRemote(raw: Any?, source: PhotoSource): Label? {
            val item = raw as RawItem
            val imagePath = item.imagePath.trim()
            val itemTitle = item.title.trim()
            if (imagePath.isBlank() || itemTitle.isBlank()) return null
            return Label(source, itemTitle, imagePath, imagePath)
        }
    }
}
