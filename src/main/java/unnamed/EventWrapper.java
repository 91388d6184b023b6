package unnamed;

public final class EventWrapper implements EventStateValue {
    public final ClientEvent event;

    public EventWrapper(ClientEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EventWrapper && java.util.Objects.equals(this.event, ((EventWrapper) other).event));
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.event);
    }

    @Override
    public final String toString() {
        return "Event(" + this.event + ")";
    }
}
