package unnamed;

/** Where a picture lands on a frame: its top-left offset and its size there, in frame pixels. */
public final class PixelGrid {
    public final int offsetX;
    public final int offsetY;
    public final int width;
    public final int height;

    public PixelGrid(int offsetX, int offsetY, int width, int height) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "PixelGrid(offsetX=" + offsetX + ", offsetY=" + offsetY + ", width=" + width + ", height=" + height + ")";
    }
}
