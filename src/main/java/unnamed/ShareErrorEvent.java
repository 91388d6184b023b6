package unnamed;

/**
 * A share request failed; message is shown to the user.
 */
public final class ShareErrorEvent implements DeviceShareEvent {
    public final String message;

    public ShareErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ShareErrorEvent && this.message.equals(((ShareErrorEvent) other).message));
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareErrorEvent(message=" + this.message + ")";
    }
}
