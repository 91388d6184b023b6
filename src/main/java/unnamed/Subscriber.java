package unnamed;

/**
 * Receives a stream's signals: the subscription first, then values, then one terminal signal.
 */
public interface Subscriber {
    void onSubscribe(SerializableMarker subscription);

    void onNextValue(Object value);

    void onError(Throwable error);

    void onComplete();
}
