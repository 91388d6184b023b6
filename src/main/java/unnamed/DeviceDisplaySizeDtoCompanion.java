package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** Companion of DeviceDisplaySizeDto (a frame's display width and height): hands out its serializer. */
public final class DeviceDisplaySizeDtoCompanion {
    private static final KSerializer<DeviceDisplaySizeDto> SERIALIZER = new JsonTreeSerializer<DeviceDisplaySizeDto>("DeviceDisplaySize") {
        @Override
        protected DeviceDisplaySizeDto read(JsonObject o, Json json) {
            int seen = (element(o, "width") != null ? 1 : 0) | (element(o, "height") != null ? 2 : 0);
            return new DeviceDisplaySizeDto(seen, JsonTreeSerializer.integer(o, "width", 0), JsonTreeSerializer.integer(o, "height", 0));
        }
    };

    public final KSerializer<DeviceDisplaySizeDto> serializer() {
        return SERIALIZER;
    }
}
