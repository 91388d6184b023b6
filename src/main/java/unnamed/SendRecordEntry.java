package unnamed;

/**
 * One row of the send history: the image sent, its title, a subtitle, the time, and whether it
 * is badged as new.
 */
public final class SendRecordEntry {
    public final String imageUrl;
    public final String title;
    public final String subtitle;
    public final String timeText;
    public final boolean showBadge;

    public SendRecordEntry(String imageUrl, String title, String subtitle, String timeText, boolean showBadge) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.timeText = timeText;
        this.showBadge = showBadge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendRecordEntry)) {
            return false;
        }
        SendRecordEntry o = (SendRecordEntry) other;
        return this.imageUrl.equals(o.imageUrl) && this.title.equals(o.title) && this.subtitle.equals(o.subtitle)
                && this.timeText.equals(o.timeText) && this.showBadge == o.showBadge;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.imageUrl, this.title, this.subtitle, this.timeText, this.showBadge);
    }

    @Override
    public final String toString() {
        return "SendRecordEntry(imageUrl=" + this.imageUrl + ", title=" + this.title + ", subtitle=" + this.subtitle
                + ", timeText=" + this.timeText + ", showBadge=" + this.showBadge + ")";
    }
}
