package unnamed;

import kotlinx.serialization.json.JsonObjectSerializer;

/** The serializer of JSON objects, by kotlinx.serialization. */
public final class o81 extends a81 {

    public static final o81 a = new o81();

    public o81() {
        super(JsonObjectSerializer.INSTANCE);
    }
}
