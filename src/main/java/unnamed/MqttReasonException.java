/*
 * Exception base that puts the reason in front of the inherited message when a reason is set. Its
 * hash combines the inherited constants' values with the reason.
 */
package unnamed;

import java.util.Objects;

/**
 * Base class that carries an optional reason string.
 */
public abstract class MqttReasonException extends MqttExceptionBase {

    public final KeyPartA reason;

    public MqttReasonException(KeyPartA reason, ConstantsHolder constants) {
        super(constants);
        this.reason = reason;
    }

    @Override
    public String getMessage() {
        if (reason == null) {
            return super.getMessage();
        } else {
            return "reasonString=" + reason + MessageFormatter.quote(super.getMessage());
        }
    }

    public int computeHashCode() {
        // A null reason hashes to 0 through Objects.hashCode, so it still yields a stable value.
        return (constants.values.hashCode() * 31) + Objects.hashCode(reason);
    }
}
