/*
 * Creates a Log4j logger from LogManager for each requested name and wraps it in an
 * ExceptionLogger; INSTANCE is the shared factory.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;

public final class Log4jLoggerFactory extends LoggerFactory2 {
    public static final Log4jLoggerFactory INSTANCE = new Log4jLoggerFactory();

    @Override
    public final Logger2 createLogger(String name) {
        return new ExceptionLogger(LogManager.getLogger(name));
    }
}
