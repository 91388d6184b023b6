package unnamed;

/**
 * The frame is connected and ready: security negotiated, version and MTU known.
 */
public final class ConnectedState extends ReadyStateHolder {
    /** The ready session (the same as info). */
    public final ReadyInfo session;

    public ConnectedState(ReadyInfo info) {
        super(info);
        this.session = info;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ConnectedState && this.info.equals(((ConnectedState) other).info));
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "Connected(info=" + this.info + ")";
    }
}
