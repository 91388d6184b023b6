package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** The serializer of VisionTemplateDto (a template of the back end: one picture for a frame). */
public final class Serializers {
    public static final KSerializer<VisionTemplateDto> instance = new JsonTreeSerializer<VisionTemplateDto>("com.talvirio.inkco.data.device.dto.VisionTemplateDto") {
        private final String[] names = {"id", "name", "key", "appId", "content", "style", "width", "height", "sizeInches", "thumbnail", "type", "visionType", "tenantId", "labels", "createdAt", "updatedAt"};

        @Override
        protected VisionTemplateDto read(JsonObject o, Json json) {
            int seen = 0;
            for (int i = 0; i < names.length; i++) {
                if (element(o, names[i]) != null) seen |= 1 << i;
            }
            return new VisionTemplateDto(seen, str(o, "id", ""), str(o, "name", ""), str(o, "key", null), str(o, "appId", ""), str(o, "content", null), str(o, "style", null), decimal(o, "width", 0.0), decimal(o, "height", 0.0), bool(o, "sizeInches", false), str(o, "thumbnail", ""), str(o, "type", ""), str(o, "visionType", ""), str(o, "tenantId", null), strings(o, "labels"), str(o, "createdAt", ""), str(o, "updatedAt", ""));
        }

        @Override
        protected java.util.Map<String, Object> write(VisionTemplateDto value, Json json) {
            java.util.Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("id", value.id);
            m.put("name", value.name);
            m.put("key", value.key);
            m.put("appId", value.appId);
            m.put("content", value.content);
            m.put("style", value.style);
            m.put("width", value.width);
            m.put("height", value.height);
            m.put("sizeInches", value.sizeInches);
            m.put("thumbnail", value.thumbnail);
            m.put("type", value.type);
            m.put("visionType", value.visionType);
            m.put("tenantId", value.tenantId);
            m.put("labels", value.labels);
            m.put("createdAt", value.createdAt);
            m.put("updatedAt", value.updatedAt);
            return m;
        }
    };

    private Serializers() {
    }
}
