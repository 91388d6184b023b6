package unnamed;

/**
 * Handles a call's failure: tells its sink, given the call's context.
 */
public interface CallHandler {
    void onError(WrappedError error, CallSink sink, CallContext context);
}
