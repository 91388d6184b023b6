package unnamed;

/**
 * The QR scan screen shows (true) or hides (false) its loading dialog.
 */
public final class QrScanLoadingEvent {
    public final boolean loading;

    public QrScanLoadingEvent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof QrScanLoadingEvent && this.loading == ((QrScanLoadingEvent) other).loading);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return "QrScanLoadingEvent(loading=" + this.loading + ")";
    }
}
