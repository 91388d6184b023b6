/*
 * Serializable width and height of a device display, with equality, hashing and a text form over
 * both fields. Its constructor takes a presence mask, so a missing field becomes 0.
 */
package unnamed;

@KotlinSerializable
public final class DeviceDisplaySizeDto {
    public static final DeviceDisplaySizeDtoCompanion Companion = new DeviceDisplaySizeDtoCompanion();
    public final int width;
    public final int height;

    // Bits of seenFields mark which of width and height were supplied.
    public DeviceDisplaySizeDto(int seenFields, int width, int height) {
        // A field whose bit is clear defaults to 0. For example, seenFields 1 with (800, 480)
        // gives width 800 and height 0.
        if ((seenFields & 1) == 0) {
            this.width = 0;
        } else {
            this.width = width;
        }
        if ((seenFields & 2) == 0) {
            this.height = 0;
            return;
        }
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDisplaySizeDto)) {
            return false;
        }
        DeviceDisplaySizeDto deviceDisplaySizeDto = (DeviceDisplaySizeDto) obj;
        return this.width == deviceDisplaySizeDto.width && this.height == deviceDisplaySizeDto.height;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(width) + hash(height), built from the same two fields that equals
        // compares.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "DeviceDisplaySizeDto(width=" + this.width + ", height=" + this.height + ")";
    }
}
