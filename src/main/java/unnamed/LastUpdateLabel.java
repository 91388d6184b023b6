package unnamed;

import java.util.Objects;

/**
 * When a frame last received a photo, as shown on its home card (a time for today, a date
 * otherwise; empty when never).
 */
public final class LastUpdateLabel {
    public final String text;

    public LastUpdateLabel(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LastUpdateLabel && Objects.equals(this.text, ((LastUpdateLabel) obj).text));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.text);
    }

    @Override
    public final String toString() {
        return "LastUpdateLabel(text=" + this.text + ")";
    }
}
