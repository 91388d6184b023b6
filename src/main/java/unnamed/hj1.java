package unnamed;

/**
 * MQTT control packet types with their 4-bit codes (a() is the code).
 */
public enum hj1 {
    CONNECT(1), CONNACK(2), PUBLISH(3), PUBACK(4), PUBREC(5), PUBREL(6), PUBCOMP(7), SUBSCRIBE(8),
    SUBACK(9), UNSUBSCRIBE(10), UNSUBACK(11), PINGREQ(12), PINGRESP(13), DISCONNECT(14), AUTH(15);

    public final int code;

    hj1(int code) {
        this.code = code;
    }

    public int a() {
        return this.code;
    }

}
