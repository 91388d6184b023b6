package unnamed;

import java.util.concurrent.Executor;

/**
 * A client's shared data: b its executors (b.b the scheduler results go out on, b.netty the event
 * loop the client's work runs on), e its handlers (e.e provides the unsubscribe handler).
 */
public final class lm1 {
    /** The client's executors. */
    public static final class Executors {
        public final ei2 b;
        public final Executor netty;

        public Executors(ei2 b, Executor netty) {
            this.b = b;
            this.netty = netty;
        }
    }

    /** The client's handler providers. */
    public static final class Handlers {
        public final Object e;

        public Handlers(Object e) {
            this.e = e;
        }
    }

    public final Executors b;
    public final Handlers e;

    public lm1(Executors b, Handlers e) {
        this.b = b;
        this.e = e;
    }
}
