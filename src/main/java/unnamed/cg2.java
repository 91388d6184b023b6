package unnamed;

import com.google.zxing.ResultPointCallback;

/** A ZXing ResultPointCallback, told of each possible alignment pattern found. */
public interface cg2 extends ResultPointCallback {

    default void a(zb point) {
        foundPossibleResultPoint(point);
    }
}
