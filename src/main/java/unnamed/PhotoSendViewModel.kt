/*
 * Prepares a photo for a frame in three steps driven by startProcessing: a layout for the target
 * size is computed on the IO dispatcher, the original is uploaded if it is still only a local
 * file, and a dithered preview is saved and checked. All progress and failure go into one
 * MutableStateFlow of PhotoSendUiState. setStatus marks a stage and clears the previous preview,
 * showError ends preparing with a message, and a finished dither writes the preview fields and
 * COMPLETED. A new processing run or device load cancels the one before, and ensureActive checks
 * after each suspension keep a cancelled run from writing stale results.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.inkco.timepouch.R
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 照片发送ViewModel
 *
 * 职责：
 * 1. 管理照片发送的UI状态
 * 2. 处理图片处理、抖动、上传流程
 * 3. 计算图片预览布局
 */
class PhotoSendViewModel(
    private val uploader: FileUploader,
    private val syncRepository: SyncRepository,
    internal val imageProcessor: ImageProcessor,
    internal val resources: ErrorMessageResolver
) :
    BaseViewModel() {

    /**
     * Starts with empty strings and zero sizes, so startProcessing rejects it until the fragment
     * or selectDevice fills in a serial and a positive target size.
     */
    internal val _uiState = MutableStateFlow(PhotoSendUiState("", "", "", 0, 0, 0, 0, "", "", "", PhotoSource.LOCAL, "", "", 0))
    @JvmField val uiState: StateFlow<PhotoSendUiState> = _uiState.asStateFlow()

    /** Set once the fragment has put its arguments in the state and started preparing. */
    @JvmField var initialized = false

    /** The preparing job the fragment started; it is cancelled when the fragment starts another. */
    @JvmField var prepareJob: mp2? = null

    /** The state, as the fragment sets it from its arguments. */
    val mutableUiState: MutableStateFlow<PhotoSendUiState> get() = _uiState

    private var historyLoaded = false
    /**
     * The device load started by refresh; a new refresh cancels it, so only the latest load writes
     * availableDevices.
     */
    private var pendingJob: Job? = null
    /**
     * The run started by startProcessing; together with the ensureActive checks, cancelling it
     * keeps an older run from overwriting the state of a newer one.
     */
    private var processingJob: Job? = null

    /** Loads the frames the photo can be sent to into availableDevices. */
    fun refresh() {
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            // Takes only the first emission of the flow, so later changes to the device list are
            // not seen until refresh runs again.
            val devices = syncRepository.getDevicesFlow().first()
            _uiState.value = _uiState.value.copy(availableDevices = devices)
        }
    }

    /**
     * Sends the photo to another frame: its id, serial and screen size replace the current ones
     * and the preview is made again for that size.
     */
    fun selectDevice(device: DeviceInfo) {
        // A device without a PhotoResolution keeps the current target and native sizes, and only
        // its id, serial and name change.
        val resolution = device.photoResolution as? PhotoResolution
        _uiState.value = _uiState.value.copy(
            deviceId = device.id,
            sn = device.deviceId,
            deviceName = device.name,
            targetWidth = resolution?.width ?: _uiState.value.targetWidth,
            targetHeight = resolution?.height ?: _uiState.value.targetHeight,
            nativeTargetWidth = resolution?.width ?: _uiState.value.nativeTargetWidth,
            nativeTargetHeight = resolution?.height ?: _uiState.value.nativeTargetHeight,
        )
        // Processing starts again right away for the new size; if the new serial is blank, this
        // ends in an error state instead.
        startProcessing()
    }

    /**
     * 开始处理图片
     */
    fun startProcessing() {
        val devicePreview = _uiState.value
        // A serial made only of spaces counts as missing.
        val sn = devicePreview.sn.trim()
        if (sn.isEmpty()) {
            showError(resources.getString(R.string.error_device_info_invalid))
            return
        }
        // Both sizes must be positive, because computeLayout and the dither request get them as
        // they are.
        if (devicePreview.targetWidth <= 0 || devicePreview.targetHeight <= 0) {
            showError(resources.getString(R.string.error_device_resolution_invalid))
            return
        }
        // HISTORY 来源不需要 processedImagePath
        if (devicePreview.processedImagePath.isBlank() && devicePreview.photoSource != PhotoSource.HISTORY) {
            showError(resources.getString(R.string.error_processed_image_missing))
            return
        }
        // The untrimmed path goes to the layout, while uploadOriginal reads originUrl from the
        // state again and trims it.
        val originPath = devicePreview.originUrl
        if (originPath.isBlank()) {
            showError(resources.getString(R.string.error_original_image_missing))
            return
        }

        // The earlier run is cancelled before the new one starts, so it stops at its next
        // cancellation check instead of finishing.
        processingJob?.cancel()
        processingJob = viewModelScope.launch {
            processImage(originPath,)
        }
    }


    /**
     * 处理图片（计算布局 -> 上传原图 -> 抖动）
     */
    internal suspend fun processImage(originPath: String) {
        // The layout uses the target size as it was when this run began.
        val devicePreview = _uiState.value
        val deviceWidth = devicePreview.targetWidth
        val deviceHeight = devicePreview.targetHeight
        val pixelGrid = withContext(Dispatchers.IO) {
            imageProcessor.computeLayout(originPath, deviceWidth, deviceHeight)
        }
        // Stops here if a newer run or the end of viewModelScope cancelled this one during the
        // layout, before any upload begins.
        coroutineContext.ensureActive()

        // 1. 上传原图
        val originalUrl = uploadOriginal()
        coroutineContext.ensureActive()
        if (originalUrl.isBlank()) return // uploadOriginal 内部已 showError

        // 2. 执行抖动
        applyDithering(originalUrl, pixelGrid)
    }

    /**
     * 生成抖动图并保存到本地
     */
    private suspend fun applyDithering(
        originalUrl: String,
        pixelGrid: PixelGrid
    ) {
        val imagePath = originalUrl.trim()
        if (imagePath.isEmpty()) {
            showError(resources.getString(R.string.error_original_image_missing))
            return
        }

        // Marks the dithering stage and clears any earlier preview before the save request, so an
        // old dithered image does not stay shown for new settings.
        setStatus(PrepareStage.DITHERING)

        val devicePreview = _uiState.value
        // The frame size is read from the state again here, while the grid size and offsets come
        // from the layout computed earlier.
        val lastModified = PreviewDither(
            imagePath,
            devicePreview.targetWidth,
            devicePreview.targetHeight,
            pixelGrid.width,
            pixelGrid.height,
            pixelGrid.offsetX.toFloat(),
            pixelGrid.offsetY.toFloat(),
            devicePreview.outputFormat
        )

        when (val result = syncRepository.saveImageToFile(lastModified)) {
            is Result.Success -> {
                // Checks for cancellation before any result is written, so a superseded run leaves
                // the newer run's state alone.
                coroutineContext.ensureActive()
                val preview = result.data
                // A success without data is treated the same as a failed processing.
                if (preview == null) {
                    showError(resources.getString(R.string.error_image_processing_failed))
                    return
                }
                val resolvedPreviewPath = preview.imagePath.trim()
                val previewUrl = preview.template.trim()
                val previewTemplateStyle = preview.templateStyle.trim()
                // Path, template and style must all be non-blank; if any one is missing, the whole
                // preview counts as failed.
                if (resolvedPreviewPath.isEmpty() || previewUrl.isEmpty() || previewTemplateStyle.isEmpty()) {
                    showError(resources.getString(R.string.error_image_processing_failed))
                    return
                }

                val file = File(resolvedPreviewPath)
                // The saved file must exist as a regular file of at least one byte, so a missing
                // file, an empty file or a path naming a directory fails.
                if (!file.exists() || !file.isFile || file.length() <= 0L) {
                    showError(resources.getString(R.string.error_image_processing_failed))
                    return
                }

                // This is the only place where isPreparing goes false without an error, which
                // marks a successful run.
                _uiState.value = _uiState.value.copy(
                    ditheredImageUrl = resolvedPreviewPath,
                    template = previewUrl,
                    templateStyle = previewTemplateStyle,
                    isPreparing = false,
                    prepareStage = PrepareStage.COMPLETED,
                    prepareError = null
                )
            }

            is Result.Failure -> {
                // The raw failure text is logged, while the user sees the message mapped by
                // getErrorMessage.
                Log.e("PhotoSendViewModel", result.message)
                showError(resources.getErrorMessage(result))
            }
        }
    }

    /**
     * 上传原图
     */
    private suspend fun uploadOriginal(): String {
        val preview = _uiState.value
        val originPath = preview.originUrl.trim()
        if (originPath.isEmpty()) {
            showError(resources.getString(R.string.error_original_image_missing))
            return ""
        }

        // A photo from any other source, such as HISTORY, already has a usable URL in originUrl,
        // so it is returned without an upload.
        if (preview.photoSource != PhotoSource.LOCAL) {
            return originPath
        }

        // This check has to come before the file check: after a first upload, originUrl holds the
        // remote URL, which would fail as a local file, so a later run, for example after
        // selectDevice, reuses that URL instead of uploading again.
        val reusableUrl = preview.uploadedFile?.url?.trim().orEmpty()
        if (reusableUrl.isNotEmpty()) {
            return reusableUrl
        }

        val file = File(originPath)
        if (!file.exists() || !file.isFile || file.length() <= 0L) {
            showError(resources.getString(R.string.error_original_image_missing))
            return ""
        }

        // The UPLOADING stage is set only when a real upload happens; reused and non-local URLs go
        // straight on to dithering.
        setStatus(PrepareStage.UPLOADING)

        when (val result = uploader.upload(filePath = file.absolutePath, FileType.IMAGE)) {
            is Result.Success -> {
                coroutineContext.ensureActive()
                val uploaded = result.data
                if (uploaded == null) {
                    showError(resources.getString(R.string.error_image_upload_failed))
                    return ""
                }
                val url = uploaded.url.trim()
                if (url.isEmpty()) {
                    showError(resources.getString(R.string.error_image_upload_failed))
                    return ""
                }
                // Storing the remote URL in originUrl and keeping the upload record lets later
                // runs take the reuse path above.
                _uiState.value = _uiState.value.copy(
                    originUrl = url,
                    uploadedFile = uploaded,
                )
                return url
            }

            is Result.Failure -> {
                Log.e("PhotoSendViewModel", result.message)
                showError(resources.getErrorMessage(result))
                return ""
            }
        }
    }

    /**
     * 设置处理状态
     */
    internal fun setStatus(status: PrepareStage) {
        val currentState = _uiState.value
        // Each stage change clears the preview fields and any earlier error, so only the newest
        // stage is shown.
        _uiState.value = currentState.copy(
            ditheredImageUrl = null,
            template = "",
            templateStyle = "",
            isPreparing = true,
            prepareStage = status,
            prepareError = null
        )
    }

    /**
     * 显示错误
     */
    internal fun showError(message: String?) {
        // A null, empty or all-space message falls back to the generic processing error; for
        // example, "  " trims to "", which takeIf turns to null, so prepareError is not left
        // blank.
        val bestMessage = message?.trim().takeIf { !it.isNullOrEmpty() }
            ?: resources.getString(R.string.error_image_processing_failed)
        Log.e("PhotoSendViewModel", bestMessage)

        val currentState = _uiState.value
        // Ends preparing and resets the stage to NONE, clearing the preview fields the same way
        // setStatus does.
        _uiState.value = currentState.copy(
            ditheredImageUrl = null,
            template = "",
            templateStyle = "",
            isPreparing = false,
            prepareStage = PrepareStage.NONE,
            prepareError = bestMessage
        )
    }

    private fun orderPair(a: Int, b: Int, ascending: Boolean): Pair<Int, Int> {
        if (a <= 0 || b <= 0 || a == b) return a to b
        val aIsGreater = a > b
        val shouldKeepOrder = aIsGreater == ascending
        return if (shouldKeepOrder) a to b else b to a
    }

}
