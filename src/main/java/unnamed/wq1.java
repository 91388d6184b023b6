package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The user properties of a decoded MQTT message (name/value pairs).
 */
public final class wq1 {
    public static final wq1 NONE = new wq1(Collections.emptyList());

    public final List pairs;

    public wq1(List pairs) {
        this.pairs = pairs;
    }

    /** The properties collected while decoding, or NONE when there were none. */
    public static wq1 a(ze collected) {
        if (collected == null || collected.pairs.isEmpty()) {
            return NONE;
        }
        return new wq1(Collections.unmodifiableList(collected.pairs));
    }
}
