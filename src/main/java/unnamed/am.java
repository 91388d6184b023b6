package unnamed;

import com.google.zxing.common.BitMatrix;

/** A bit image: its width c, its height d, and whether the bit at (x, y) is set. */
public final class am {

    public final BitMatrix matrix;

    public final int c;

    public final int d;

    public am(BitMatrix matrix) {
        this.matrix = matrix;
        this.c = matrix.getWidth();
        this.d = matrix.getHeight();
    }

    public boolean c(int x, int y) {
        return matrix.get(x, y);
    }
}
