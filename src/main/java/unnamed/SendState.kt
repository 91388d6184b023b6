package unnamed

/**
 * What the photo send progress screen shows: the photo being sent (as the fragment builds it from
 * its arguments) and where sending stands. A data class, since the fragment builds it with the
 * defaults mask and the view model updates it by copy.
 */
data class SendState(
    @JvmField val entryId: String = "",
    @JvmField val taskId: String = "",
    @JvmField val originalWidth: Int = 0,
    @JvmField val originalHeight: Int = 0,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val imageUrl: String = "",
    @JvmField val rotation: Int = 0,
    @JvmField val gjcs: String = "",
    @JvmField val title: String = "",
    @JvmField val description: String = "",
    @JvmField val filePath: String = "",
    @JvmField val fileName: String = "",
    @JvmField val jdwz: String = "",
    @JvmField val status: SendStatus = SendStatus.SENDING,
    /** 0 to 100; it creeps up to 95 on its own while sending and reaches 100 on success. */
    @JvmField val progress: Int = 0,
    /** The stage shown (see [PhotoSendProgressViewModel.stageFor]). */
    @JvmField val stage: PhotoSendEvent = PhotoSendEvent.CONNECTING_CLOUD,
    @JvmField val errorMessage: String? = null,
) {
    /**
     * The form the Java fragment calls: the photo's fields, with sending status, progress, stage
     * and error at their defaults (defaults is the Kotlin mask of the left-out arguments).
     */
    constructor(
        entryId: String, taskId: String, originalWidth: Int, originalHeight: Int, width: Int, height: Int,
        imageUrl: String, rotation: Int, gjcs: String, title: String, description: String, filePath: String,
        fileName: String, jdwz: String, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(entryId, taskId, originalWidth, originalHeight, width, height, imageUrl, rotation, gjcs, title,
        description, filePath, fileName, jdwz, SendStatus.SENDING)

    companion object {
        /** The state with another progress and stage (what the progress task changes). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(state: SendState, status: SendStatus?, progress: Int, stage: PhotoSendEvent, errorMessage: String?,
                     extra: Any?, mask: Int): SendState = state.copy(progress = progress, stage = stage)
    }
}
