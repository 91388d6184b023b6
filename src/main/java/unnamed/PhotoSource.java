package unnamed;

/**
 * Where a photo to send comes from: the phone, the send history, or the built-in photos.
 */
public enum PhotoSource {
    LOCAL,
    HISTORY,
    DEFAULT
}
