/*
 * Sends messages to a log4j Logger, passing the FQCN constant as the caller class name on every
 * call. Trace requests fall back to the DEBUG level when the Logger cannot report trace. Variants
 * that take placeholders or several arguments first check that their level is enabled, then build
 * the text and optional throwable through CoroutineBuildersKt.format. Plain-string variants skip
 * that check and pass the message straight to log4j.
 */
package unnamed;

import java.io.Serializable;
import java.nio.channels.spi.AbstractSelector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public final class Log4jLoggerAdapter extends LoggerBase {
    /**
     * Given to log4j as the caller class name on each log call, so location lookup skips frames of
     * that name.
     */
    private static final String FQCN = "lc1";
    /**
     * Decided once in the constructor; it picks both the level test and the level used for
     * trace-or-debug messages.
     */
    public final boolean traceSupported;
    public final transient Logger logger;

    public Log4jLoggerAdapter(Logger logger2) {
        super(logger2.getName());
        this.logger = logger2;
        // Must run after the logger field is set, because hasTraceSupport calls that logger.
        this.traceSupported = hasTraceSupport();
    }

    @Override
    public final boolean isTraceOrDebugEnabled() {
        Logger logger2 = this.logger;
        // Without trace support the debug threshold decides instead, so a debug-enabled logger
        // also takes messages meant for trace.
        if (this.traceSupported) {
            return logger2.isTraceEnabled();
        }
        return logger2.isDebugEnabled();
    }

    @Override
    public final void logSetInstrumentationFailure(AbstractSelector instrument, Throwable t) {
        // The formatted message is built only when the level is enabled, so a disabled logger
        // never pays for it.
        if (isTraceOrDebugEnabled()) {
            FormattedMessage message = CoroutineBuildersKt.format(instrument, t, "failed to instrument a special java.util.Set into: {}");
            this.logger.log(FQCN, this.traceSupported ? Level.TRACE : Level.DEBUG, (String) message.message, (Throwable) message.throwable);
        }
    }

    @Override
    public final void logSetInstrumented(AbstractSelector instrument) {
        if (isTraceOrDebugEnabled()) {
            FormattedMessage message = CoroutineBuildersKt.format("instrumented a special java.util.Set into: {}", instrument);
            this.logger.log(FQCN, this.traceSupported ? Level.TRACE : Level.DEBUG, (String) message.message, (Throwable) message.throwable);
        }
    }

    @Override
    public final void logUnsafeUnavailable(Throwable exceptionToCheck) {
        // Logs without an enabled check, at TRACE or DEBUG as traceSupported selects.
        this.logger.log(FQCN, this.traceSupported ? Level.TRACE : Level.DEBUG, "Could not determine if Unsafe is available", exceptionToCheck);
    }

    @Override
    public final void logServiceLoad(Object... args) {
        // The arguments fill the three placeholders of the ServiceLoader template in order.
        if (isInfoEnabled()) {
            FormattedMessage message = CoroutineBuildersKt.format("ServiceLoader {}(s) {}: {}", args);
            this.logger.log(FQCN, Level.INFO, (String) message.message, (Throwable) message.throwable);
        }
    }

    @Override
    public final boolean isErrorEnabled() {
        return this.logger.isEnabledFor(Level.ERROR);
    }

    @Override
    public final void error(String message, Throwable t) {
        // The throwable goes to log4j unchanged; log4j itself handles any null.
        this.logger.log(FQCN, Level.ERROR, message, t);
    }

    @Override
    public final void error(String message) {
        this.logger.log(FQCN, Level.ERROR, message, (Throwable) null);
    }

    /**
     * Unlike the other three-argument variants, this one passes msg to format before marker.
     */
    @Override
    public final void error(Serializable marker, Object msg, String cause) {
        if (isErrorEnabled()) {
            FormattedMessage message = CoroutineBuildersKt.format(msg, marker, cause);
            this.logger.log(FQCN, Level.ERROR, (String) message.message, (Throwable) message.throwable);
        }
    }

    @Override
    public final void error(String message, Object... args) {
        if (isErrorEnabled()) {
            FormattedMessage message2 = CoroutineBuildersKt.format(message, args);
            this.logger.log(FQCN, Level.ERROR, (String) message2.message, (Throwable) message2.throwable);
        }
    }

    @Override
    public final void error(String message, Object pO) {
        if (isErrorEnabled()) {
            FormattedMessage message2 = CoroutineBuildersKt.format(message, pO);
            this.logger.log(FQCN, Level.ERROR, (String) message2.message, (Throwable) message2.throwable);
        }
    }

    @Override
    public final boolean isWarnEnabled() {
        return this.logger.isEnabledFor(Level.WARN);
    }

    @Override
    public final void warn(String message, Throwable t) {
        this.logger.log(FQCN, Level.WARN, message, t);
    }

    @Override
    public final void warn(String message) {
        this.logger.log(FQCN, Level.WARN, message, (Throwable) null);
    }

    @Override
    public final void warn(Object o, Object msg, String cause) {
        if (isWarnEnabled()) {
            FormattedMessage message = CoroutineBuildersKt.format(o, msg, cause);
            this.logger.log(FQCN, Level.WARN, (String) message.message, (Throwable) message.throwable);
        }
    }

    @Override
    public final void warn(String message, Object... args) {
        if (isWarnEnabled()) {
            FormattedMessage message2 = CoroutineBuildersKt.format(message, args);
            this.logger.log(FQCN, Level.WARN, (String) message2.message, (Throwable) message2.throwable);
        }
    }

    @Override
    public final void warn(String message, Object pO) {
        if (isWarnEnabled()) {
            FormattedMessage message2 = CoroutineBuildersKt.format(message, pO);
            this.logger.log(FQCN, Level.WARN, (String) message2.message, (Throwable) message2.throwable);
        }
    }

    @Override
    public final boolean isInfoEnabled() {
        return this.logger.isInfoEnabled();
    }

    @Override
    public final void info(String message) {
        // The argument fills the single placeholder of a fixed template instead of being logged as
        // given, so its text always appears inside that sentence.
        if (isInfoEnabled()) {
            FormattedMessage message2 = CoroutineBuildersKt.format("Using configured namedGroups -D 'jdk.tls.namedGroup': {} ", message);
            this.logger.log(FQCN, Level.INFO, (String) message2.message, (Throwable) message2.throwable);
        }
    }

    @Override
    public final void info(Serializable marker, Object msg, String cause) {
        if (isInfoEnabled()) {
            FormattedMessage message = CoroutineBuildersKt.format(marker, msg, cause);
            this.logger.log(FQCN, Level.INFO, (String) message.message, (Throwable) message.throwable);
        }
    }

    @Override
    public final void logInfo(String message) {
        // No enabled check runs here, unlike info(String).
        this.logger.log(FQCN, Level.INFO, message, (Throwable) null);
    }

    @Override
    public final boolean isDebugEnabled() {
        return this.logger.isDebugEnabled();
    }

    @Override
    public final void debug(String message, Object... args) {
        if (isDebugEnabled()) {
            FormattedMessage message2 = CoroutineBuildersKt.format(message, args);
            this.logger.log(FQCN, Level.DEBUG, (String) message2.message, (Throwable) message2.throwable);
        }
    }

    @Override
    public final void debug(String message, Object pO) {
        if (isDebugEnabled()) {
            FormattedMessage message2 = CoroutineBuildersKt.format(message, pO);
            this.logger.log(FQCN, Level.DEBUG, (String) message2.message, (Throwable) message2.throwable);
        }
    }

    @Override
    public final void debug(Object o, Object msg, String cause) {
        if (isDebugEnabled()) {
            FormattedMessage message = CoroutineBuildersKt.format(o, msg, cause);
            this.logger.log(FQCN, Level.DEBUG, (String) message.message, (Throwable) message.throwable);
        }
    }

    @Override
    public final void debug(String message, Throwable t) {
        this.logger.log(FQCN, Level.DEBUG, message, t);
    }

    /**
     * No enabled check; the message goes to log4j as given, with no throwable.
     */
    @Override
    public final void debug(String message) {
        this.logger.log(FQCN, Level.DEBUG, message, (Throwable) null);
    }

    // Older log4j versions lack isTraceEnabled()
    public final boolean hasTraceSupport() {
        // The result of the call is ignored; only whether it resolves matters. A missing method
        // throws NoSuchMethodError at the call, and that error is what selects false.
        try {
            this.logger.isTraceEnabled();
            return true;
        } catch (NoSuchMethodError e) {
            return false;
        }
    }
}
