package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/** Settings of an HttpClient: timeouts in milliseconds and application interceptors in order. */
public final class HttpClientBuilder {
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
    public final List<Interceptor> interceptors = new ArrayList<>();
}
