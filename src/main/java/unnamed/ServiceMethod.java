package unnamed;

import retrofit2.Converter;

/**
 * A service interface method bound to HTTP: how its request is built, which client makes the call
 * (an OkHttp call factory or the Retrofit that holds one) and how the response body converts.
 * adapt turns the call into the method's return value.
 */
public abstract class ServiceMethod {
    public final RequestFactory requestFactory;
    public final Object callFactory;
    public final Converter responseConverter;

    public ServiceMethod(RequestFactory requestFactory, Object callFactory, Converter responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    public abstract Object adapt(ServiceCall call, Object[] args);
}
