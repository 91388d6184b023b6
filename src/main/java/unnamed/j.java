package unnamed;

/**
 * Size helpers.
 */
public final class j {
    private j() {
    }

    /** A dimension in pixels; an undefined one is the smallest (FILL) or largest (FIT) int. */
    public static int e(DimensionBase dimension, xh2 scale) {
        if (dimension instanceof PixelSize) {
            return ((PixelSize) dimension).pixels;
        }
        switch (scale) {
            case FILL:
                return Integer.MIN_VALUE;
            case FIT:
                return Integer.MAX_VALUE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
