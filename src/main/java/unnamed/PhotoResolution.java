package unnamed;

import java.util.Objects;

/**
 * The size and format photos for a frame must have: density, width and height in pixels, image
 * format, transfer type and output name. new PhotoResolution() is the unknown default.
 */
public final class PhotoResolution {
    public final double density;
    public final int width;
    public final int height;
    public final String format;
    public final String type;
    public final String name;
    /** The screen size in inches (density), as the device screens read it. */
    public final double sizeInches;

    public PhotoResolution() {
        this(0.0d, 0, 0, "", "", "");
    }

    /** The panel's image format (format). */
    public final String getPanelType() {
        return format;
    }

    /** The output format (type). */
    public final String getPanelVendor() {
        return type;
    }

    /** The transfer protocol (name). */
    public final String getPanelMeta() {
        return name;
    }

    public PhotoResolution(double density, int width, int height, String format, String type, String name) {
        this.density = density;
        this.width = width;
        this.height = height;
        this.format = format;
        this.type = type;
        this.name = name;
        this.sizeInches = density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoResolution)) {
            return false;
        }
        PhotoResolution other = (PhotoResolution) obj;
        return this.density == other.density && this.width == other.width && this.height == other.height && this.format.equals(other.format) && this.type.equals(other.type) && this.name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.density, this.width, this.height, this.format, this.type, this.name);
    }

    @Override
    public final String toString() {
        return "PhotoResolution(density=" + this.density + ", width=" + this.width + ", height=" + this.height + ", format=" + this.format + ", type=" + this.type + ", name=" + this.name + ")";
    }
}
