package unnamed;

/** A connection state that holds a ready BluFi session (ConnectedState). */
public abstract class ReadyStateHolder implements ConnectionState2 {
    public final ReadyInfo info;

    protected ReadyStateHolder(ReadyInfo info) {
        this.info = info;
    }
}
