package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throw helpers: each builds its exception and throws it, so callers end with "return null".
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** A view a binding needs is missing from its layout. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwError(String message) {
        throw new NullPointerException(message);
    }

    public static void throwMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A serializer met an element index its descriptor does not have. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unexpectedIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void failUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** An argument out of its range: the message followed by the value. */
    public static void failWithValue(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    /** An argument error whose message is the parts joined. */
    public static void failWith(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalArgumentException(sb.toString());
    }
}
