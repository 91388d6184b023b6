package unnamed;

/**
 * Small shared checks.
 */
public final class ClassNames {
    /** Throws when offset and byteCount don't lie within size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Throws unless parallelism is at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    private ClassNames() {
    }

    /** The colour the theme gives this attribute (transparent when it gives none). */
    public static int resolveAttrColor(android.content.Context context, int attr) {
        return com.google.android.material.color.MaterialColors.getColor(context, attr, android.graphics.Color.TRANSPARENT);
    }

    /** The colour a theme attribute of the context resolves to. */
    public static int resolveColor(android.content.Context context, int attr) {
        return CoroutineBuildersKt.resolveColor(context, attr);
    }
}
