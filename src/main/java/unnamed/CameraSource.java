package unnamed;

/**
 * Where a photo taken with the camera goes on the photo select screen: LOCAL (ordinal 0) opens
 * the camera for the photo being prepared, ALBUM (ordinal 1) takes a photo into the selected
 * album.
 */
public enum CameraSource {
    LOCAL,
    ALBUM
}
