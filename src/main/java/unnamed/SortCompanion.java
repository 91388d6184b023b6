package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** Companion of SortOrder (the "sort" object of a page): hands out its serializer. */
public final class SortCompanion {
    private static final KSerializer<SortOrder> SERIALIZER = new JsonTreeSerializer<SortOrder>("Sort") {
        @Override
        protected SortOrder read(JsonObject o, Json json) {
            int seen = (element(o, "sorted") != null ? 1 : 0) | (element(o, "empty") != null ? 2 : 0) | (element(o, "unsorted") != null ? 4 : 0);
            return new SortOrder(seen, JsonTreeSerializer.bool(o, "sorted", false), JsonTreeSerializer.bool(o, "empty", false), JsonTreeSerializer.bool(o, "unsorted", false));
        }
    };

    public final KSerializer<SortOrder> serializer() {
        return SERIALIZER;
    }
}
