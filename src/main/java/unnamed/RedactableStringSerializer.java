package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Writes a JSON literal (a string, number or boolean primitive). kotlinx.serialization's own
 * literal serializer is private to it; its primitive serializer hands a literal on to it.
 */
public final class RedactableStringSerializer {
    public static final KSerializer INSTANCE = JsonPrimitiveSerializer.INSTANCE;

    private RedactableStringSerializer() {
    }
}
