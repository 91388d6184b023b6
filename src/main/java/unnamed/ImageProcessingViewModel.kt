package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.inkco.timepouch.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The album photo preview: finds the frame to send to and prepares the photo at the frame's size.
 * The fragment seeds [uiState] with the photo and starts the work (MultiTaskSuspendLambda 3),
 * which checks the login, reads the device and then calls [continueSetup]. Kotlin, since
 * [continueSetup] suspends.
 */
class ImageProcessingViewModel(
    @JvmField val deviceRepository: SyncRepository,
    @JvmField val syncManager: LoginChecker,
    @JvmField val imageProcessor: ImageProcessor,
    @JvmField val strings: ErrorMessageResolver,
) : ViewModel() {

    /** Set once the fragment has started processing, so a new view does not start it again. */
    @JvmField var processing = false
    @JvmField var processingJob: Job? = null

    /** continueSetup called from continuation-passing code (MultiTaskSuspendLambda). */
    @JvmName("continueSetupFrom")
    fun continueSetup(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspend(continuation) { continueSetup() }

    @JvmField val uiState = MutableStateFlow(AlbumPhotoPreviewUiState(null, 7, null))
    @JvmField val uiStateFlow: StateFlow<AlbumPhotoPreviewUiState> = uiState.asStateFlow()

    /** One-off effects for the fragment, such as the request to send the prepared photo. */
    @JvmField val effectChannel = Channel<AlbumPhotoPreviewEffect>(Channel.BUFFERED)
    @JvmField val effects: Flow<AlbumPhotoPreviewEffect> = effectChannel.receiveAsFlow()

    /** Hands an effect to the page; the buffered channel never makes the caller wait. */
    fun sendEffect(effect: AlbumPhotoPreviewEffect) {
        effectChannel.trySend(effect)
    }

    /**
     * Scales the photo to the frame's size and keeps it as a JPEG in the cache, whose path becomes
     * processedImagePath; a failure becomes processError.
     */
    suspend fun continueSetup() {
        val s = uiState.value
        uiState.update { it.copy(isProcessingImage = true, processError = null) }
        try {
            val path = withContext(Dispatchers.IO) {
                // A photo of the back end is fetched into the cache first; a local one is read in place.
                var source = s.originUrl
                if (source.startsWith("http:") || source.startsWith("https:")) {
                    val original = File(imageProcessor.context.cacheDir, "original_" + s.photoId.trim())
                    java.net.URL(ImageLoader.resolve(source)).openStream().use { input -> original.outputStream().use { input.copyTo(it) } }
                    source = original.absolutePath
                }
                val bitmap = imageProcessor.decodeCover(source, s.targetWidth, s.targetHeight)
                val file = File(imageProcessor.context.cacheDir, "preview_" + s.photoId.trim() + ".jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                file.absolutePath
            }
            uiState.update { it.copy(processedImagePath = path, previewUri = path, isProcessingImage = false) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            val message = e.message?.takeIf { it.isNotBlank() } ?: strings.getString(R.string.error_image_processing_failed)
            uiState.update { it.copy(isProcessingImage = false, processError = message) }
        }
    }

    private fun AlbumPhotoPreviewUiState.copy(
        processedImagePath: String = this.processedImagePath,
        previewUri: String = this.previewUri,
        isProcessingImage: Boolean = this.isProcessingImage,
        processError: String? = this.processError,
    ) = AlbumPhotoPreviewUiState(
        photoId, originUrl, previewUri, processedImagePath, deviceId, deviceSn, deviceName,
        targetWidth, targetHeight, imageFormat, outputFormat, protocol, isInitializing,
        isProcessingImage, processError,
    )
}
