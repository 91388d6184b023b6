package unnamed;

/**
 * Delivers a call's failure to its handler (on the call's event loop).
 */
public final class CallErrors {
    public static void deliver(CallHandler handler, int kind, WrappedError error, CallSink sink,
            CallContext context, SerialExecutor executor) {
        handler.onError(error, sink, context);
    }

    private CallErrors() {
    }
}
