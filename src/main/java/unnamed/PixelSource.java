package unnamed;

import com.google.zxing.LuminanceSource;

/** A ZXing LuminanceSource whose size is kept in public fields. */
public abstract class PixelSource extends LuminanceSource {

    public final int width;

    public final int height;

    protected PixelSource(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public abstract PixelSource rotateCounterClockwise();
}
