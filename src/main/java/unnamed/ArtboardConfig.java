package unnamed;

/** The drawing area of a frame type: display size, density, type and image format. */
public final class ArtboardConfig {
    public final DeviceDisplaySizeDto displaySize;
    public final DensityValue density;
    public final String type;
    public final String format;

    public ArtboardConfig(DeviceDisplaySizeDto displaySize, DensityValue density, String type, String format) {
        this.displaySize = displaySize;
        this.density = density;
        this.type = type;
        this.format = format;
    }
}
