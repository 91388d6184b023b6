package unnamed;

/**
 * A subscriber that also takes plain values (onNext) besides prepared ones (onNextValue).
 */
public interface SubscriberBase extends Subscriber {
    void onNext(Object value);
}
