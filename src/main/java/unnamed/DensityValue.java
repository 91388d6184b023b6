package unnamed;

/** The dot density of a frame's display. */
public final class DensityValue {
    public final double value;

    public DensityValue(double value) {
        this.value = value;
    }
}
