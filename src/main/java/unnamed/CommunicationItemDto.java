package unnamed;

import java.util.Objects;

/**
 * One communication channel of a frame type: its protocol and the image format it carries (both
 * optional).
 */
public final class CommunicationItemDto {
    public final String protocol;
    public final String imageFormat;

    public CommunicationItemDto(String protocol, int seen, String imageFormat) {
        this.protocol = (seen & 1) == 0 ? null : protocol;
        this.imageFormat = (seen & 2) == 0 ? null : imageFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CommunicationItemDto && Objects.equals(this.protocol, ((CommunicationItemDto) obj).protocol) && Objects.equals(this.imageFormat, ((CommunicationItemDto) obj).imageFormat));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.protocol) * 31 + Objects.hashCode(this.imageFormat);
    }

    @Override
    public final String toString() {
        return "CommunicationItemDto(protocol=" + this.protocol + ", imageFormat=" + this.imageFormat + ")";
    }
}
