package unnamed;

/**
 * The device is applying the configuration.
 */
public final class ActiveEvent implements EventStateValue {
    public static final ActiveEvent INSTANCE = new ActiveEvent();

    private ActiveEvent() {
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
