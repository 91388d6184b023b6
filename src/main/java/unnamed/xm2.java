package unnamed;

/**
 * A requested image size: width a and height b, each a PixelSize or an undefined dimension.
 * c is the original size of the image (both undefined).
 */
public final class xm2 {
    public static final xm2 c = new xm2(null, null);
    public final DimensionBase a;
    public final DimensionBase b;

    public xm2(DimensionBase a, DimensionBase b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof xm2 && java.util.Objects.equals(a, ((xm2) other).a) && java.util.Objects.equals(b, ((xm2) other).b);
    }

    @Override
    public final int hashCode() {
        return 31 * java.util.Objects.hashCode(a) + java.util.Objects.hashCode(b);
    }
}
