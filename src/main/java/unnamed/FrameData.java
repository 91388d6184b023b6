package unnamed;

/**
 * A camera preview frame as the scanner decoded it: the raw image, its clockwise rotation in
 * degrees, and its image format (an android.graphics.ImageFormat value).
 */
public final class FrameData {
    public final RawImage image;
    public final int rotation;
    public final int imageFormat;

    public FrameData(RawImage image, int rotation, int imageFormat) {
        this.image = image;
        this.rotation = rotation;
        this.imageFormat = imageFormat;
    }
}
