package unnamed;

/**
 * One HTTP/2 stream: its connection's ping state and the error code it was closed with (-1 while
 * open).
 */
public final class H2Stream {
    public final int id;
    public final PingState pingState;
    public int errorCode = -1;

    public H2Stream(int id, PingState pingState) {
        this.id = id;
        this.pingState = pingState;
    }

    /** Closes the stream with errorCode (the HTTP/2 error code the caller gives), once. */
    public synchronized void writeEvent(int errorCode) {
        if (this.errorCode == -1) {
            this.errorCode = errorCode;
            notifyAll();
        }
    }
}
