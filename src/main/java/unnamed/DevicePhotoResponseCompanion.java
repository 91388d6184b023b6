package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Companion of DevicePhotoResponse (one page of push records): hands out its serializer. */
public final class DevicePhotoResponseCompanion {
    private static final KSerializer<DevicePhotoResponse> SERIALIZER = new JsonTreeSerializer<DevicePhotoResponse>("DevicePhotoResponse") {
        @Override
        protected DevicePhotoResponse read(JsonObject o, Json json) {
            String[] keys = {"content", "pageable", "last", "totalPages", "totalElements", "size", "number", "sort", "first", "numberOfElements", "empty"};
            int seen = 0;
            for (int i = 0; i < keys.length; i++) {
                if (JsonTreeSerializer.element(o, keys[i]) != null) {
                    seen |= 1 << i;
                }
            }
            List<JsonElement> content = JsonTreeSerializer.list(json, o, "content", JsonElement.Companion.serializer());
            return new DevicePhotoResponse(seen, content,
                    JsonTreeSerializer.object(json, o, "pageable", PageInfo.SERIALIZER),
                    JsonTreeSerializer.bool(o, "last", false), JsonTreeSerializer.integer(o, "totalPages", 0),
                    JsonTreeSerializer.str(o, "totalElements", ""), JsonTreeSerializer.integer(o, "size", 0),
                    JsonTreeSerializer.integer(o, "number", 0),
                    JsonTreeSerializer.object(json, o, "sort", SortOrder.Companion.serializer()),
                    JsonTreeSerializer.bool(o, "first", false), JsonTreeSerializer.integer(o, "numberOfElements", 0),
                    JsonTreeSerializer.bool(o, "empty", false));
        }
    };

    public final KSerializer<DevicePhotoResponse> serializer() {
        return SERIALIZER;
    }
}
