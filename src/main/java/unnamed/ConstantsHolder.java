package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The user properties of an MQTT message.
 */
public final class ConstantsHolder {
    /** No user properties. */
    public static final ConstantsHolder EMPTY = new ConstantsHolder(Collections.emptyList());
    /** The properties a message gets when none are set. */
    public static final ConstantsHolder DEFAULT = EMPTY;

    public final List values;

    public ConstantsHolder(List values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstantsHolder && this.values.equals(((ConstantsHolder) other).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return this.values.toString();
    }
}
