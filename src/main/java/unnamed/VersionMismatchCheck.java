package unnamed;

import java.security.PrivilegedAction;

import org.apache.logging.log4j.Logger;

/**
 * True when the Log4J2 API on the class path has only the varargs logging methods (an old
 * version), which the Log4J2 logger wrapper can't use.
 */
public final class VersionMismatchCheck implements PrivilegedAction {
    @Override
    public final Object run() {
        try {
            Logger.class.getMethod("debug", String.class, Object.class);
            return Boolean.FALSE;
        } catch (NoSuchMethodException ignore) {
            return Boolean.TRUE;
        } catch (SecurityException ignore) {
            return Boolean.FALSE;
        }
    }
}
