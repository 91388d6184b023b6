package unnamed;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

/** JSON decoding failures of kotlinx.serialization.json. */
public final class JsonErrors {
    private JsonErrors() {
    }

    /** A decoding failure at offset (-1 for none) with the message and the input it concerns. */
    public static JsonDecodingException decodingException(int offset, String input, String message) {
        return JsonExceptionsKt.JsonDecodingException(offset, message, input);
    }
}
