package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Subscriber that takes one subscription, requests everything from it and can cancel it.
 */
public class ConsumerSubscriber extends AtomicReference<Subscription> implements Subscriber<Object> {
    public Throwable error;
    public boolean done;

    @Override
    public void onSubscribe(Subscription subscription) {
        if (compareAndSet(null, subscription)) {
            subscription.request(Long.MAX_VALUE);
        } else {
            subscription.cancel();
        }
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable throwable) {
        this.error = throwable;
        this.done = true;
    }

    @Override
    public void onComplete() {
        this.done = true;
    }

    public void dispose() {
        Subscription subscription = getAndSet(null);
        if (subscription != null) {
            subscription.cancel();
        }
    }
}
