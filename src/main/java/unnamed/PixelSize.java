/*
 * Holds a strictly positive pixel count. Comparison, hashing and printing use that integer alone.
 */
package unnamed;

public final class PixelSize extends DimensionBase {
    public final int pixels;

    public PixelSize(int i) {
        this.pixels = i;
        // Zero or negative input goes to the argument-error helper. The field is assigned before
        // this check.
        if (i <= 0) {
            ExceptionThrower.throwIllegalArgument("px must be > 0.");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PixelSize) && this.pixels == ((PixelSize) obj).pixels;
    }

    public final int hashCode() {
        return this.pixels;
    }

    public final String toString() {
        // Prints the bare number, for example 48, with no unit.
        return String.valueOf(this.pixels);
    }
}
