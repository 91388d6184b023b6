package unnamed;

import java.io.IOException;

/**
 * An HTTP/2 stream's sending side: id a, the connection's frame writer b, bytes sent e against the
 * flow-control window f, its framing sink j, write timeout l and error code m (0 while none).
 */
public final class r21 {
    public final int a;
    public final H2FrameWriter b;
    public long e;
    public long f;
    public o21 j;
    public final ys2 l = new ys2();
    public int m;

    public r21(int id, H2FrameWriter writer, long initialWindow, boolean finished) {
        this.a = id;
        this.b = writer;
        this.f = initialWindow;
        this.j = new o21(this, finished);
    }

    /** Throws when the sending side is closed, finished or reset. */
    public final void b() {
        IOException failure = null;
        if (this.j.e) {
            failure = new IOException("stream closed");
        } else if (this.j.c) {
            failure = new IOException("stream finished");
        } else if (this.m != 0) {
            failure = new IOException("stream was reset: " + this.m);
        }
        if (failure != null) {
            throw sneakyThrow(failure);
        }
    }

    /** The window grew by delta bytes; wakes a writer waiting for room. */
    public final synchronized void addBytesToWriteWindow(long delta) {
        this.f += delta;
        if (delta > 0) {
            notifyAll();
        }
    }

    /** After the sink closed: wakes anyone still waiting on this stream. */
    public final synchronized void a() {
        notifyAll();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
