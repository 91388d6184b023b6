package unnamed;

public final class CancelEvent implements ClientEvent {
    public static final CancelEvent INSTANCE = new CancelEvent();

    private CancelEvent() {
    }

    @Override
    public final String toString() {
        return "Cancelled";
    }
}
