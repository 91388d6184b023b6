/*
 * A channel promise that reports no result: it is never done, successful or cancelled, has no
 * cause or value, and ignores trySuccess and cancel. A failure passed to setFailure or tryFailure
 * goes through notifyFailure to the channel pipeline when the constructor got fireException true
 * and the channel is registered; otherwise it is dropped. Waiting with a timeout or adding a
 * listener throws IllegalStateException, while await() only checks the interrupt flag and returns
 * at once.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class VoidChannelFuture extends BaseFuture implements ChannelResultPromise {
    public final ChannelBase channel;
    public final ChannelCallback notifier;

    public VoidChannelFuture(ChannelBase channel, boolean fireException) {
        this.channel = channel;
        if (fireException) {
            // notifyFailure only checks this field for null, so its presence alone decides whether
            // failures reach the pipeline.
            this.notifier = new ChannelCallback(2, this);
        } else {
            this.notifier = null;
        }
    }

    @Override
    public final ResultFuture await() throws InterruptedException {
        // Thread.interrupted clears the interrupt flag as it reads it; when the thread was not
        // interrupted, await returns immediately without waiting.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        return this;
    }

    @Override
    public final boolean await(long timeout, TimeUnit timeUnit) {
        throw new IllegalStateException("void future");
    }

    @Override
    public final Throwable cause() {
        return null;
    }

    @Override
    public final NetChannel channel() {
        return this.channel;
    }

    @Override
    public final Object getNow() {
        return null;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }

    @Override
    public final boolean isVoid() {
        return true;
    }

    // Forwards the failure to the channel only when exceptions are to be fired and the channel is registered.
    public final void notifyFailure(Throwable cause) {
        if (this.notifier != null) {
            ChannelBase channel = this.channel;
            if (channel.registered) {
                channel.pipeline.fireExceptionCaught(cause);
            }
        }
    }

    @Override
    public final ChannelResultPromise removeListener(ResultListener2 listener) {
        return this;
    }

    @Override
    public final ChannelResultPromise sync() {
        return this;
    }

    @Override
    public final boolean trySuccess(Object result) {
        return false;
    }

    @Override
    public final ChannelResultPromise setFailure(Throwable cause) {
        notifyFailure(cause);
        return this;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean tryFailure(Throwable cause) {
        notifyFailure(cause);
        // Returns false even when the failure was forwarded, because this future never records a
        // result.
        return false;
    }

    @Override
    public final boolean isSuccessOrVoid() {
        // True because this future is void, even though isSuccess is false.
        return true;
    }

    @Override
    public final ChannelResultPromise addListener(ResultListener2 listener) {
        throw new IllegalStateException("void future");
    }
}
