package unnamed;

import java.util.Objects;

/**
 * An MQTT topic (it may hold a ${sn} placeholder) with its QoS. new Topic() is the default: no
 * topic, QoS 0.
 */
public final class Topic {
    public final String topic;
    public final int qos;

    public Topic() {
        this("", 0);
    }

    public Topic(String topic, int qos) {
        this.topic = topic;
        this.qos = qos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic other = (Topic) obj;
        return Objects.equals(this.topic, other.topic) && this.qos == other.qos;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.topic) * 31 + Integer.hashCode(this.qos);
    }

    @Override
    public final String toString() {
        return "Topic(topic=" + this.topic + ", qos=" + this.qos + ")";
    }
}
