package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * A serialization error (kotlinx.serialization's SerializationException) with a message.
 */
public class d81 extends SerializationException {
    public d81(String message) {
        super(message);
    }
}
