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
    /** The stage shown, 0 to 5 (see [PhotoSendProgressViewModel.stageFor]). */
    @JvmField val stage: Int = 0,
    @JvmField val errorMessage: String? = null,
)
