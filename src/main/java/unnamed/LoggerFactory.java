/*
 * Supplies log4j-backed loggers: each call looks up the log4j logger for the name and wraps it in
 * an adapter. instance is a shared singleton.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class LoggerFactory extends LoggerFactory2 {
    public static final LoggerFactory instance = new LoggerFactory();

    @Override
    public Logger2 createLogger(String name) {
        Logger log4jLogger = Logger.getLogger(name);
        return new Log4jLoggerAdapter(log4jLogger);
    }
}
