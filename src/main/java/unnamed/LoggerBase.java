package unnamed;

import java.io.Serializable;
import java.nio.channels.spi.AbstractSelector;

/**
 * Base of the loggers that wrap a logging library: the named logger and every message form the
 * network code logs.
 */
public abstract class LoggerBase implements Logger2, Serializable {
    public final String name;

    public LoggerBase(String name) {
        this.name = name;
    }

    public String name() {
        return this.name;
    }

    public abstract boolean isTraceOrDebugEnabled();

    public abstract void logSetInstrumentationFailure(AbstractSelector instrument, Throwable t);

    public abstract void logSetInstrumented(AbstractSelector instrument);

    public abstract void logUnsafeUnavailable(Throwable exceptionToCheck);

    public abstract void logServiceLoad(Object... args);

    public abstract boolean isErrorEnabled();

    @Override
    public abstract void error(String message, Throwable t);

    public abstract void error(String message);

    public abstract void error(Serializable marker, Object msg, String cause);

    public abstract void error(String message, Object... args);

    public abstract void error(String message, Object arg);

    public abstract boolean isWarnEnabled();

    public abstract void warn(String message, Throwable t);

    public abstract void warn(String message);

    public abstract void warn(Object arg1, Object arg2, String format);

    public abstract void warn(String message, Object... args);

    public abstract void warn(String message, Object arg);

    public abstract boolean isInfoEnabled();

    public abstract void info(String message);

    public abstract void info(Serializable marker, Object msg, String cause);

    public abstract void logInfo(String message);

    public abstract boolean isDebugEnabled();

    public abstract void debug(String message, Object... args);

    public abstract void debug(String message, Object arg);

    public abstract void debug(Object arg1, Object arg2, String format);

    public abstract void debug(String message, Throwable t);

    public abstract void debug(String message);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.name + ')';
    }
}
