package unnamed;

/**
 * A logger of the network layer's internals.
 */
public interface Logger2 {
    void error(String message, Throwable t);

    /** Logs format with its {} filled by arg1 and arg2; a Throwable arg is logged as the cause. */
    default void error(Object arg1, Object arg2, String format) {
        FormattedMessage message = CoroutineBuildersKt.format(arg1, arg2, format);
        error((String) message.message, (Throwable) message.throwable);
    }

    /** Logs a runtime exception nothing expected. */
    default void logUnexpected(RuntimeException exception) {
        error("Unexpected exception:", exception);
    }
}
