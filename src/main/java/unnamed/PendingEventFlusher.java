/*
 * Subscriber callback that stores the subscription on the shared producer state and builds a sink
 * over it. It then switches the source to state 1 and moves the queued events into a batch posted
 * to the source's handler. Errors are forwarded to the source.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class PendingEventFlusher extends CoroutineContextsKt {
    public final ProducerState holder;

    public PendingEventFlusher(ProducerState producerState) {
        this.holder = producerState;
    }

    @Override
    public final void onError(Throwable th) {
        this.holder.source.reportError(th);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        ProducerState producerState = this.holder;
        producerState.subscription = subscription;
        ProducerSource producerSource = producerState.source;
        // SDK 34 and later use Api34Helper; older releases use the fallback from DimensionBase.
        producerState.sink = new SubscriptionSink(producerState.subscription, producerSource.producerIndex, producerSource.producerLimitUpdater, Build.VERSION.SDK_INT >= 34 ? Api34Helper.create() : DimensionBase.createFallback());
        ProducerSource producerSource2 = this.holder.source;
        ArrayList list = new ArrayList();
        ((ReadWriteLock) producerSource2.lock).writeLock().lock();
        try {
            producerSource2.state = 1;
            list.addAll(producerSource2.pending);
            producerSource2.pending.clear();
        } finally {
            ((ReadWriteLock) producerSource2.lock).writeLock().unlock();
        }
        // The batch is posted after the lock is released, so the handler never runs while the lock
        // is held.
        producerSource2.handler.post(new EventBatch(list, producerSource2.state, null));
    }
}
