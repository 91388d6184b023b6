package unnamed;

/**
 * A cover image processed to a target size and cached as a file: its path and file Uri, its
 * size, and the offsets that centre it in the target.
 */
public final class ImageMeta {
    public final String path;
    public final String uri;
    public final int width;
    public final int height;
    public final float offsetX;
    public final float offsetY;

    public ImageMeta(String path, String uri, int width, int height, float offsetX, float offsetY) {
        this.path = path;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
