package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Failures of the generated decoders. */
public final class DecodeErrors {
    private DecodeErrors() {
    }

    /** A structure gave an element index its serializer does not know. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
