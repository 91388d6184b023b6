package unnamed;

/**
 * Subscriber of a request's flow: d receives the flow, then one result or one error.
 */
public interface lm2 {
    void d(wp1 flow);

    void onSuccess(Object value);

    void onError(Throwable error);
}
