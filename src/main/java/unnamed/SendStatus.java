package unnamed;

/**
 * Where sending a photo to a frame stands.
 */
public enum SendStatus {
    SENDING,
    SUCCESS,
    FAILED
}
