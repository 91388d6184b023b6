package unnamed;

/**
 * The display part of a device type configuration. Nothing reads its settings, so it carries
 * none.
 */
public final class DisplayConfigDto {
    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayConfigDto;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "DisplayConfigDto()";
    }
}
