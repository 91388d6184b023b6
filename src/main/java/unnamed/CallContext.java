package unnamed;

/**
 * The state a call's error handling needs.
 */
public interface CallContext {
}
