package unnamed;

/**
 * The stage the photo send progress screen shows while a photo goes to a frame, in order.
 */
public enum PhotoSendEvent {
    CONNECTING_CLOUD,
    PROCESSING_IMAGE,
    UPLOADING_IMAGE,
    PREPARING_PUSH,
    PUSHING_DEVICE,
    REFRESHING_FRAME
}
