package unnamed;

/** The rows a PDF417 symbol spans in the image (ZXing's BoundingBox, its vertical extent). */
public final class BarcodeBounds {
    public final int minY;
    public final int maxY;

    public BarcodeBounds(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }
}
