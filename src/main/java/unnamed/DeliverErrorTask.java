package unnamed;

/**
 * Delivers a call's failure once it runs on the call's event loop.
 */
public final class DeliverErrorTask implements Runnable {
    public final CallHandler handler;
    public final WrappedError error;
    public final CallSink sink;
    public final CallContext context;
    public final SerialExecutor executor;

    public DeliverErrorTask(CallHandler handler, WrappedError error, CallSink sink, CallContext context,
            SerialExecutor executor) {
        this.handler = handler;
        this.error = error;
        this.sink = sink;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void run() {
        CallErrors.deliver(this.handler, 2, this.error, this.sink, this.context, this.executor);
    }
}
