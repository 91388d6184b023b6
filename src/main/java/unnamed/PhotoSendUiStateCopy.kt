package unnamed

/**
 * Named-argument copy of the Java [PhotoSendUiState]: every field not given keeps its value.
 */
fun PhotoSendUiState.copy(
    deviceId: String = this.deviceId,
    sn: String = this.sn,
    deviceName: String = this.deviceName,
    targetWidth: Int = this.targetWidth,
    targetHeight: Int = this.targetHeight,
    nativeTargetWidth: Int = this.nativeTargetWidth,
    nativeTargetHeight: Int = this.nativeTargetHeight,
    imageFormat: String = this.imageFormat,
    outputFormat: String = this.outputFormat,
    protocol: String = this.protocol,
    photoSource: PhotoSource = this.photoSource,
    availableDevices: List<*> = this.availableDevices,
    processedImagePath: String = this.processedImagePath,
    originUrl: String = this.originUrl,
    uploadedFile: UploadedFile? = this.uploadedFile,
    ditheredImageUrl: String? = this.ditheredImageUrl,
    template: String = this.template,
    templateStyle: String = this.templateStyle,
    isPreparing: Boolean = this.isPreparing,
    prepareStage: PrepareStage = this.prepareStage,
    prepareError: String? = this.prepareError
): PhotoSendUiState = PhotoSendUiState(
    deviceId, sn, deviceName, targetWidth, targetHeight, nativeTargetWidth, nativeTargetHeight,
    imageFormat, outputFormat, protocol, photoSource, availableDevices, processedImagePath, originUrl,
    uploadedFile, ditheredImageUrl, template, templateStyle, isPreparing, prepareStage, prepareError
)
