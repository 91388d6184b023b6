package unnamed;

/**
 * What a service method's annotations say about its request: the HTTP method and whether the
 * method is a Kotlin suspend function.
 */
public final class RequestFactory {
    public final String httpMethod;
    public final boolean isKotlinSuspendFunction;

    public RequestFactory(String httpMethod, boolean isKotlinSuspendFunction) {
        this.httpMethod = httpMethod;
        this.isKotlinSuspendFunction = isKotlinSuspendFunction;
    }
}
