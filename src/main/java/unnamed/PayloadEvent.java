package unnamed;

/**
 * An event carrying a value for the page to handle (handlePayload).
 */
public final class PayloadEvent extends PersonalInfoEvent {
    public final Object payload;

    public PayloadEvent(Object payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "PayloadEvent(payload=" + this.payload + ")";
    }
}
