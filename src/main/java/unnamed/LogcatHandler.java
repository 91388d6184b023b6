/*
 * A java.util.logging handler that writes records to Android's Log. Each record gets a priority
 * from its level and a tag from AndroidLogSettings or from the logger name, and is written only if
 * Log.isLoggable allows that tag and priority. The message, with any stack trace appended, is
 * printed one line at a time, in chunks.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import kotlin.text.StringsKt;

public final class LogcatHandler extends Handler {
    /**
     * Shared instance; the handler keeps no state of its own.
     */
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord logRecord) {
        CopyOnWriteArraySet configuredLoggers = AndroidLogSettings.configuredLoggers;
        String loggerName = logRecord.getLoggerName();
        // Levels above INFO map to 5 (Log.WARN), INFO maps to 4 (Log.INFO) and lower levels map to
        // 3 (Log.DEBUG), so SEVERE gives 5 and FINE gives 3.
        int priority = logRecord.getLevel().intValue() > Level.INFO.intValue() ? 5 : logRecord.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
        String message = logRecord.getMessage();
        Throwable thrown = logRecord.getThrown();
        String tag = (String) AndroidLogSettings.knownLoggerTags.get(loggerName);
        if (tag == null) {
            // Fall back to the logger name cut to 23 characters
            tag = StringsKt.take(loggerName, 23);
        }
        if (Log.isLoggable(tag, priority)) {
            if (thrown != null) {
                message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(thrown)).toString();
            }
            // Log line by line, splitting long lines into chunks of at most 4000 characters
            int length = message.length();
            int start = 0;
            while (start < length) {
                int lineEnd = StringsKt.indexOf(message, '\n', start, false);
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                while (true) {
                    int end = Math.min(lineEnd, start + 4000);
                    Log.println(priority, tag, message.substring(start, end));
                    if (end >= lineEnd) {
                        // Skips past the newline itself; a 9000-character line is printed as 4000,
                        // 4000 and 1000 characters before the next line starts.
                        start = end + 1;
                        break;
                    }
                    start = end;
                }
            }
        }
    }
}
