package unnamed;

/**
 * Where the outcome of a call is sent.
 */
public interface CallSink {
}
