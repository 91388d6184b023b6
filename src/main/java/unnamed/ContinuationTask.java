/*
 * Listener that picks its behaviour from a type code and reads its four constructor arguments
 * differently in each case. Types 0 and 1 chain the steps for opening a channel: type 0 reacts to
 * the first future by starting the channel's worker and attaching a type 1 task to that start
 * result, and type 1 records the active channel on success. In both of these steps a failure
 * releases the handle under its key and passes the wrapped cause to the pending listener's
 * callback. Any other type delivers an error on a serial executor when the future failed.
 */
package unnamed;

public final class ContinuationTask implements ResultListener2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ContinuationTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onResult(CompletedFuture completedFuture) {
        int type = this.type;
        Object obj4 = this.fourth;
        Object obj3 = this.third;
        Object obj2 = this.second;
        Object obj = this.first;
        switch (type) {
            case 0:
                {
                    ChannelManager manager = (ChannelManager) obj;
                    ChannelHandle handle = (ChannelHandle) obj2;
                    PendingConnect pending = (PendingConnect) obj3;
                    ChannelKey key = (ChannelKey) obj4;
                    if (completedFuture.succeeded()) {
                        ChannelImpl channel = (ChannelImpl) handle;
                        PipelineRef pipeline = channel.pipeline;
                        // The result given to the worker's start is the one the type 1
                        // continuation is attached to.
                        PendingResult result = new PendingResult(pipeline.channel);
                        TaskExecutor executor = channel.executor();
                        // Start on the channel's executor thread
                        if (executor.inExecutorThread()) {
                            ((ChannelWorker) channel.worker).start(result, null);
                        } else {
                            // Off the executor thread, start is posted as a StartTask so it still
                            // runs on that thread.
                            executor.execute(new StartTask(channel, result, 0));
                        }
                        ((ListenableResult) result).addListener(new ContinuationTask(manager, handle, pending, key, 1));
                    } else {
                        // The handle is released before the error is reported to the pending
                        // connect.
                        manager.release(handle, key);
                        ListenerHolder holder = pending.listener;
                        WrappedError error = new WrappedError(completedFuture.cause(), 0);
                        holder.callback.onError(error);
                    }
                    return;
                }
            case 1:
                {
                    ChannelManager manager = (ChannelManager) obj;
                    ChannelHandle handle = (ChannelHandle) obj2;
                    PendingConnect pending = (PendingConnect) obj3;
                    ChannelKey key = (ChannelKey) obj4;
                    if (completedFuture.succeeded()) {
                        // On success, the handle and the pending connect together become the
                        // manager's active channel.
                        manager.active = new ActiveChannel(handle, pending);
                    } else {
                        manager.release(handle, key);
                        ListenerHolder holder = pending.listener;
                        WrappedError error = new WrappedError(completedFuture.cause(), 0);
                        holder.callback.onError(error);
                    }
                    return;
                }
            default:
                {
                    SerialExecutor executor = (SerialExecutor) obj;
                    CallHandler handler = (CallHandler) obj2;
                    CallSink sink = (CallSink) obj3;
                    CallContext callContext = (CallContext) obj4;
                    Throwable cause = completedFuture.cause();
                    // A successful future has a null cause, and this case then does nothing.
                    if (cause != null) {
                        WrappedError error = new WrappedError(cause, 0);
                        // Delivers at once when already on the executor thread, otherwise posts a
                        // DeliverErrorTask carrying the same arguments.
                        if (executor.inExecutorThread()) {
                            CallErrors.deliver(handler, 2, error, sink, callContext, executor);
                        } else {
                            executor.execute(new DeliverErrorTask(handler, error, sink, callContext, executor));
                        }
                    }
                    return;
                }
        }
    }
}
