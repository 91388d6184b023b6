package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads a frame type's configuration JSON (typeConfig):
 * {"artboard": {"displaySize": {"width", "height"}, "density": {"value"}, "type", "format"},
 * "outputProfile": {"type", "name"}, "communication": {"mqtt" | "ble" | "provisioning":
 * {"protocol", "imageFormat"}}}. Unknown keys are ignored; missing parts stay null.
 */
public final class TypeConfigParser {
    public static final Json json = Json.Default;

    private TypeConfigParser() {
    }

    /** The parsed configuration, or null for a missing, blank or unreadable text. */
    public static DeviceInfoResponse parse(String typeConfig) {
        if (typeConfig == null || typeConfig.trim().isEmpty()) {
            return null;
        }
        JsonObject root;
        try {
            JsonElement element = json.parseToJsonElement(typeConfig);
            if (!(element instanceof JsonObject)) {
                return null;
            }
            root = (JsonObject) element;
        } catch (RuntimeException e) {
            return null;
        }
        ArtboardConfig artboard = null;
        JsonObject artboardObject = object(root, "artboard");
        if (artboardObject != null) {
            DeviceDisplaySizeDto size = null;
            JsonObject sizeObject = object(artboardObject, "displaySize");
            if (sizeObject != null) {
                Integer width = integer(sizeObject, "width");
                Integer height = integer(sizeObject, "height");
                size = new DeviceDisplaySizeDto((width != null ? 1 : 0) | (height != null ? 2 : 0), width != null ? width : 0, height != null ? height : 0);
            }
            DensityValue density = null;
            JsonObject densityObject = object(artboardObject, "density");
            if (densityObject != null) {
                JsonElement value = densityObject.get("value");
                Double number = value instanceof JsonPrimitive ? JsonElementKt.getDoubleOrNull((JsonPrimitive) value) : null;
                density = new DensityValue(number != null ? number : 0.0d);
            }
            artboard = new ArtboardConfig(size, density, string(artboardObject, "type"), string(artboardObject, "format"));
        }
        OutputProfile outputProfile = null;
        JsonObject outputObject = object(root, "outputProfile");
        if (outputObject != null) {
            outputProfile = new OutputProfile(string(outputObject, "type"), string(outputObject, "name"));
        }
        DeviceCommunicationConfigDto communication = null;
        JsonObject communicationObject = object(root, "communication");
        if (communicationObject != null) {
            CommunicationItemDto mqtt = channel(communicationObject, "mqtt");
            CommunicationItemDto ble = channel(communicationObject, "ble");
            CommunicationItemDto provisioning = channel(communicationObject, "provisioning");
            int seen = (mqtt != null ? 1 : 0) | (ble != null ? 2 : 0) | (provisioning != null ? 4 : 0);
            communication = new DeviceCommunicationConfigDto(seen, mqtt, ble, provisioning);
        }
        return new DeviceInfoResponse(artboard, outputProfile, communication);
    }

    private static CommunicationItemDto channel(JsonObject parent, String key) {
        JsonObject item = object(parent, key);
        if (item == null) {
            return null;
        }
        return new CommunicationItemDto(string(item, "protocol"), 3, string(item, "imageFormat"));
    }

    private static JsonObject object(JsonObject parent, String key) {
        JsonElement element = parent.get(key);
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    private static String string(JsonObject parent, String key) {
        JsonElement element = parent.get(key);
        return element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
    }

    private static Integer integer(JsonObject parent, String key) {
        JsonElement element = parent.get(key);
        return element instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) element) : null;
    }
}
