package unnamed;

/**
 * The flow source of a CONNECT: subscribing d hands the subscriber its flow, which completes
 * with the CONNACK.
 */
public final class dn1 {
    public final lm1 clientData;
    public final en1 connect;

    public dn1(lm1 clientData, en1 connect) {
        this.clientData = clientData;
        this.connect = connect;
    }

    public final void d(lm2 subscriber) {
        subscriber.d(new wp1(subscriber, this.clientData));
    }
}
