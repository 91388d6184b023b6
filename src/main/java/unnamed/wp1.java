package unnamed;

import java.util.concurrent.Executor;

/**
 * The flow of one request: its subscriber, the client it runs on and the executor d its work runs
 * on; complete and fail end it once.
 */
public final class wp1 {
    public final lm2 subscriber;
    public final lm1 clientData;
    public final Executor d;
    public boolean done;

    public wp1(lm2 subscriber, lm1 clientData) {
        this.subscriber = subscriber;
        this.clientData = clientData;
        this.d = clientData.b.netty;
    }

    public final synchronized void complete(Object result) {
        if (!this.done) {
            this.done = true;
            this.subscriber.onSuccess(result);
        }
    }

    public final synchronized void fail(Throwable error) {
        if (!this.done) {
            this.done = true;
            this.subscriber.onError(error);
        }
    }
}
