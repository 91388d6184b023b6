package unnamed;

/**
 * One camera frame as delivered: the image bytes (in the frame's image format) and its size in
 * pixels.
 */
public final class RawImage {
    public final byte[] data;
    public final int width;
    public final int height;

    public RawImage(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
