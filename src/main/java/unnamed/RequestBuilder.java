package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The HTTP request a service call is building: the OkHttp request builder (tags, headers) and the
 * body set by a body parameter.
 */
public final class RequestBuilder {
    public final Request.Builder linkBuilder = new Request.Builder();
    public RequestBody body;
}
