/*
 * Wraps a Log4j2 logger so unexpected runtime exceptions are logged at WARN with a fixed message
 * and their stack trace. The version check runs once, under doPrivileged, when the class
 * initializes; if it flags a mismatch, every constructor call throws.
 */
package unnamed;

import java.security.AccessController;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.spi.ExtendedLogger;
import org.apache.logging.log4j.spi.ExtendedLoggerWrapper;

public final class ExceptionLogger
  extends ExtendedLoggerWrapper
  implements Logger2 {
  // Set when the installed Log4J2 API does not match the expected version.
  public static final boolean mismatchDetected = ((Boolean)AccessController.doPrivileged(new VersionMismatchCheck())).booleanValue();

  public ExceptionLogger(Logger logger) {
    // The logger must also be an ExtendedLogger, or this cast throws.
    super((ExtendedLogger)logger, logger.getName(), logger.getMessageFactory());

    if (mismatchDetected) {
      throw new UnsupportedOperationException("Log4J2 version mismatch");
    }
  }

  @Override
  public final void logUnexpected(RuntimeException exception) {
    log(Level.WARN, "Unexpected exception:", (Throwable)exception);
  }

}
