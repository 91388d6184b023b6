package unnamed;

/**
 * What the send screen is preparing: nothing, or the image processed for the frame.
 */
public enum PrepareStage {
    NONE,
    PROCESSING_IMAGE
}
