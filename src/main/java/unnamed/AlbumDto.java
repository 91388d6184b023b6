package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** An album of the back end: its play settings and the templates (pictures) it holds. */
public final class AlbumDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String cover;
    public final String images;
    public final Integer switchTime;
    public final String playRule;
    public final String algo;
    public final String padConfig;
    public final List<String> timeInterval;
    public final List<JsonObject> extra;
    public final List<String> deviceIds;
    public final boolean isCustomized;
    public final List<VisionTemplateDto> templates;
    /** Labels of the album as the album list shows them; absent ones are null. */
    public final String singerId;
    public final String singerName;
    public final String issuer;
    public final String colour;
    public final List<String> tags;

    public AlbumDto(String id, String name, String cover, String images, Integer switchTime, String playRule, String algo, String padConfig, List<String> timeInterval, List<JsonObject> extra, List<String> deviceIds, boolean isCustomized, List<VisionTemplateDto> templates, String singerId, String singerName, String issuer, String colour, List<String> tags) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.images = images;
        this.switchTime = switchTime;
        this.playRule = playRule;
        this.algo = algo;
        this.padConfig = padConfig;
        this.timeInterval = timeInterval;
        this.extra = extra;
        this.deviceIds = deviceIds;
        this.isCustomized = isCustomized;
        this.templates = templates;
        this.singerId = singerId;
        this.singerName = singerName;
        this.issuer = issuer;
        this.colour = colour;
        this.tags = tags;
    }

    @Override
    public String toString() {
        return "AlbumDto(id=" + id + ", name=" + name + ", cover=" + cover + ", templates=" + templates + ")";
    }

    public static final class Companion {
        private static final KSerializer<AlbumDto> SERIALIZER = new JsonTreeSerializer<AlbumDto>("AlbumDto") {
            @Override
            protected AlbumDto read(JsonObject o, Json json) {
                List<JsonObject> extra = new java.util.ArrayList<>();
                for (Object item : list(json, o, "extra", kotlinx.serialization.json.JsonObject.Companion.serializer())) extra.add((JsonObject) item);
                return new AlbumDto(str(o, "id", ""), str(o, "name", ""), str(o, "cover", null), str(o, "images", null), intOrNull(o, "switchTime"), str(o, "playRule", null), str(o, "algo", null), str(o, "padConfig", null), strings(o, "timeInterval"), extra, strings(o, "deviceIds"), bool(o, "isCustomized", false), list(json, o, "templates", Serializers.instance),
                    str(o, "singerId", null), str(o, "singerName", null), str(o, "issuer", null), str(o, "colour", null), strings(o, "tags"));
            }
        };

        public KSerializer<AlbumDto> serializer() {
            return SERIALIZER;
        }
    }
}
