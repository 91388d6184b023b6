package unnamed;

/** A debug action of the given kind: applies flags to target. */
public final class DebugAction {
    public final int kind;
    public final DebugFlags flags;
    public final DebugTarget target;

    public DebugAction(int kind, DebugFlags flags, DebugTarget target) {
        this.kind = kind;
        this.flags = flags;
        this.target = target;
    }
}
