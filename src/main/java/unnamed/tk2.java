package unnamed;

import kotlinx.serialization.SerializationException;

/** A kotlinx.serialization SerializationException with a message and a cause. */
public class tk2 extends SerializationException {

    public tk2(String message, Throwable cause) {
        super(message, cause);
    }
}
