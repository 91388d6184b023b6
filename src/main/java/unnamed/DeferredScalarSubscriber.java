/*
 * Passes upstream signals to a downstream subscriber, holding back a value that arrives while
 * downstream demand is zero until a later request. A completion or error that arrives while a
 * value is held is stored too and delivered right after that value. requested carries the demand,
 * and pendingValue and pendingTerminal are read and written under this object's lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class DeferredScalarSubscriber implements SubscriberBase, SerializableMarker {

    // Marks a completion that arrived while a value was still waiting for demand
    public static final Object EMPTY_MARKER = new Object();

    public final Subscriber downstream;
    public final AtomicLong requested;
    public Object pendingValue;
    public Object pendingTerminal;
    public SerializableMarker upstream;

    public DeferredScalarSubscriber(Subscriber downstream) {
        this.downstream = downstream;
        requested = new AtomicLong();
    }

    public final void tryEmit(Object value) {
        // Rechecks demand under the lock so a racing request either sees the stored value or lets
        // this one through below; a second value arriving with no demand replaces the first.
        if (requested.get() == 0L) {
            synchronized (this) {
                if (requested.get() == 0L) {
                    pendingValue = value;
                    return;
                }
            }
        }
        Navigation.consume(requested);
        downstream.onNextValue(value);
    }

    @Override
    public final void request(long n) {
        if (n > 0L) {
            // When addRequested returns 0, any held value is flushed under the lock and uses one
            // unit of the new demand; for example, request(3) with a held value emits it and asks
            // upstream for 2.
            if (Navigation.addRequested(requested, n) == 0L) {
                synchronized (this) {
                    Object value = pendingValue;
                    if (value != null) {
                        pendingValue = null;
                        Navigation.consume(requested);
                        downstream.onNextValue(value);
                        n -= 1L;
                        Object terminal = pendingTerminal;
                        // A stored terminal follows the flushed value and ends the call without
                        // asking upstream for more.
                        if (terminal != null) {
                            pendingTerminal = null;
                            Subscriber subscriber = downstream;
                            if (terminal instanceof Throwable) {
                                subscriber.onError((Throwable) terminal);
                            } else {
                                subscriber.onComplete();
                            }
                            return;
                        }
                    }
                    if (n > 0L) {
                        upstream.request(n);
                    }
                    return;
                }
            }
            upstream.request(n);
        }
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void onNext(Object value) {
        // Raw items are wrapped in ValueBox, whereas onNextValue passes its argument through
        // unchanged.
        tryEmit(new ValueBox(value));
    }

    @Override
    public final void onNextValue(Object value) {
        tryEmit(value);
    }

    @Override
    public final void onError(Throwable error) {
        synchronized (this) {
            // While a value waits for demand, the terminal signal is parked so downstream still
            // sees the value first.
            if (pendingValue != null) {
                pendingTerminal = error;
            } else {
                downstream.onError(error);
            }
        }
    }

    @Override
    public final void onComplete() {
        synchronized (this) {
            if (pendingValue != null) {
                pendingTerminal = EMPTY_MARKER;
            } else {
                downstream.onComplete();
            }
        }
    }

    @Override
    public final void onSubscribe(SerializableMarker subscription) {
        // Stored before handing this to downstream, because downstream may call request or cancel
        // from inside onSubscribe.
        upstream = subscription;
        downstream.onSubscribe(this);
    }
}
