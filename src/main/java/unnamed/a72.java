/*
 * Coroutine object built on x0 that forwards the channel operations a, f, h, i and iterator to the
 * EffectChannel it wraps, so callers can use it as that channel. Cancellation reaches the channel
 * first: cancel does nothing on an object already cancelled, supplies a default e71 when given
 * null, and x cancels the delegate before calling v.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class a72 extends x0 implements ts, EventChannel2 {
    public final EffectChannel delegate;

    public a72(s10 context, EffectChannel channel) {
        super(context, true);
        this.delegate = channel;
    }

    @Override
    public final void g0(Throwable th, boolean z) {
        // The throwable reaches ShapeDrawableBase.q only when delegate.c returns false and z is
        // false.
        if (this.delegate.c(th, false) || z) {
            return;
        }
        ShapeDrawableBase.q(this.e, th);
    }

    @Override
    public final void x(CancellationException cancellationException) {
        this.delegate.c(cancellationException, true);
        v(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new e71(B(), null, this);
        }
        x(cancellationException);
    }

    @Override
    public final void h0(Object obj) {
        EffectChannel channel = this.delegate;
        fm1.e(channel);
    }

    @Override
    public final Object a(c10 continuation, Object obj) {
        return this.delegate.a(continuation, obj);
    }

    @Override
    public final Object f() {
        return this.delegate.f();
    }

    @Override
    public final Object h(Object obj) {
        return this.delegate.h(obj);
    }

    @Override
    public final Object i(cx cxValue) {
        EffectChannel channel = this.delegate;
        channel.getClass();
        return EffectChannel.C(channel, cxValue);
    }

    @Override
    public final yo iterator() {
        EffectChannel channel = this.delegate;
        channel.getClass();
        return new yo(channel);
    }
}
