package unnamed;

import com.google.zxing.ResultPoint;

/** A point found in an image, a ZXing ResultPoint whose coordinates are kept in a and b. */
public class bg2 extends ResultPoint {

    public final float a;

    public final float b;

    public bg2(float a, float b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
