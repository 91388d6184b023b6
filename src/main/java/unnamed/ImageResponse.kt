package unnamed

/**
 * The signed-in user's profile as the app keeps it: id, avatar URL, phone, nickname and user
 * name. A data class, since Kotlin callers change single fields with copy.
 */
data class ImageResponse(
    @JvmField val id: String,
    @JvmField val avatar: String,
    @JvmField val phone: String,
    @JvmField val nickname: String,
    @JvmField val username: String,
) {
    /** The account's user id. */
    val userId: String get() = id
    /** The name shown for the account. */
    val displayName: String get() = nickname
}
