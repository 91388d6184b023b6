package unnamed;

import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** The serializer of JSON primitives, by kotlinx.serialization. */
public final class r81 extends a81 {

    public static final r81 a = new r81();

    public r81() {
        super(JsonPrimitiveSerializer.INSTANCE);
    }
}
