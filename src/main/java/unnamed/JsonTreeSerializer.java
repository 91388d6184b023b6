package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Base of the hand-written serializers of the network DTOs: each reads and writes its object
 * through the JSON tree of the format in use, with the field names of the wire.
 */
public abstract class JsonTreeSerializer<T> implements KSerializer<T> {
    private final SerialDescriptor descriptor;

    protected JsonTreeSerializer(String serialName) {
        this.descriptor = new PluginGeneratedSerialDescriptor(serialName, null, 0);
    }

    /** Builds the object from the fields of o; nested values are decoded with json. */
    protected abstract T read(JsonObject o, Json json);

    /** The fields of value in wire order; only request bodies need this. */
    protected Map<String, Object> write(T value, Json json) {
        throw new SerializationException(this.descriptor.getSerialName() + " is only read");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final T deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        return read(JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement()), jsonDecoder.getJson());
    }

    @Override
    public final void serialize(Encoder encoder, T value) {
        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : write(value, jsonEncoder.getJson()).entrySet()) {
            fields.put(entry.getKey(), toElement(entry.getValue()));
        }
        jsonEncoder.encodeJsonElement(new JsonObject(fields));
    }

    /** A plain value (string, number, boolean, null, element, list or map) as a JSON element. */
    public static JsonElement toElement(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return JsonElementKt.JsonPrimitive((String) value);
        if (value instanceof Number) return JsonElementKt.JsonPrimitive((Number) value);
        if (value instanceof Boolean) return JsonElementKt.JsonPrimitive((Boolean) value);
        if (value instanceof List) {
            List<JsonElement> items = new ArrayList<>();
            for (Object item : (List<?>) value) items.add(toElement(item));
            return new JsonArray(items);
        }
        if (value instanceof Map) {
            Map<String, JsonElement> fields = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                fields.put(String.valueOf(entry.getKey()), toElement(entry.getValue()));
            }
            return new JsonObject(fields);
        }
        return JsonElementKt.JsonPrimitive(value.toString());
    }

    public static JsonElement element(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value instanceof JsonNull ? null : value;
    }

    public static String str(JsonObject o, String key, String fallback) {
        JsonElement value = element(o, key);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : fallback;
    }

    public static int integer(JsonObject o, String key, int fallback) {
        String value = str(o, key, null);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static Integer intOrNull(JsonObject o, String key) {
        return str(o, key, null) == null ? null : integer(o, key, 0);
    }

    public static long number(JsonObject o, String key, long fallback) {
        String value = str(o, key, null);
        try {
            return value == null ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(value);
        }
    }

    public static double decimal(JsonObject o, String key, double fallback) {
        String value = str(o, key, null);
        return value == null ? fallback : Double.parseDouble(value);
    }

    public static boolean bool(JsonObject o, String key, boolean fallback) {
        String value = str(o, key, null);
        return value == null ? fallback : Boolean.parseBoolean(value);
    }

    public static <E> E object(Json json, JsonObject o, String key, KSerializer<E> serializer) {
        JsonElement value = element(o, key);
        return value == null ? null : json.decodeFromJsonElement(serializer, value);
    }

    public static <E> List<E> list(Json json, JsonObject o, String key, KSerializer<E> serializer) {
        JsonElement value = element(o, key);
        if (!(value instanceof JsonArray)) return Collections.emptyList();
        List<E> items = new ArrayList<>();
        for (JsonElement item : (JsonArray) value) items.add(json.decodeFromJsonElement(serializer, item));
        return items;
    }

    public static List<String> strings(JsonObject o, String key) {
        JsonElement value = element(o, key);
        if (!(value instanceof JsonArray)) return Collections.emptyList();
        List<String> items = new ArrayList<>();
        for (JsonElement item : (JsonArray) value) {
            if (item instanceof JsonPrimitive) items.add(((JsonPrimitive) item).getContent());
        }
        return items;
    }
}
