package unnamed;

/**
 * What the send screen is preparing: nothing, the image processed for the frame, the original
 * uploaded, the dithered preview; or that the preview is done.
 */
public enum PrepareStage {
    NONE,
    PROCESSING_IMAGE,
    UPLOADING,
    DITHERING,
    COMPLETED
}
