package unnamed;

/**
 * The invitation to share a frame is ready: link is what the family-share dialog shows as a QR
 * code.
 */
public final class ShareLinkEvent implements DeviceShareEvent {
    public final String link;

    public ShareLinkEvent(String link) {
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ShareLinkEvent && this.link.equals(((ShareLinkEvent) other).link));
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareLinkEvent(link=" + this.link + ")";
    }
}
