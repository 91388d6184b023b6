package unnamed;

public final class IdleEventState implements EventStateValue {
    public static final IdleEventState INSTANCE = new IdleEventState();

    private IdleEventState() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
