/*
 * Value object that pairs a qos number with an onMessage handler; two subscriptions are equal when
 * both the qos and the handlers match.
 */
package unnamed;

public final class TopicSubscription {
    public final int qos;
    public final uw0 onMessage;

    public TopicSubscription(int i, uw0 handler) {
        this.qos = i;
        this.onMessage = handler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TopicSubscription) {
                TopicSubscription qosEntry = (TopicSubscription) obj;
                int i = this.qos;
                if (i != qosEntry.qos || !this.onMessage.equals(qosEntry.onMessage)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is onMessage's hash plus 31 times qos, so qos 1 adds 31; equals and hashCode
        // both call onMessage directly, so it must not be null.
        return this.onMessage.hashCode() + (Integer.hashCode(this.qos) * 31);
    }

    @Override
    public final String toString() {
        return "TopicSubscription(qos=" + this.qos + ", onMessage=" + this.onMessage + ")";
    }
}
