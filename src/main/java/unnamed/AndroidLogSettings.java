package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Which java.util.logging loggers of the HTTP client go to Android's log, and the tag each uses.
 */
public final class AndroidLogSettings {
    /** The loggers already set up (kept so their settings aren't collected). */
    public static final CopyOnWriteArraySet configuredLoggers = new CopyOnWriteArraySet();

    /** Logger name to Android log tag. */
    public static final Map knownLoggerTags;

    static {
        LinkedHashMap tags = new LinkedHashMap();
        tags.put("com.squareup.okhttp.OkHttpClient", "OkHttp");
        tags.put("okhttp3.OkHttpClient", "OkHttp");
        tags.put("okhttp3.internal.http2.Http2", "OkHttp");
        tags.put("okhttp3.internal.concurrent.TaskRunner", "OkHttp");
        tags.put("okhttp3.mockwebserver.MockWebServer", "MockWebServer");
        knownLoggerTags = tags;
    }

    private AndroidLogSettings() {
    }
}
