package unnamed;

import java.util.List;

/**
 * An MQTT UNSUBSCRIBE message: the topic filters c.
 */
public final class uq1 {
    public final List c;

    public uq1(List c) {
        this.c = c;
    }
}
