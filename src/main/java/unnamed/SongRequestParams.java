package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** Body that creates or updates an album: its settings and the ids of its templates. */
public final class SongRequestParams {
    public static final Companion Companion = new Companion();
    public final String algo;
    public final String cover;
    public final List<String> extra;
    public final String id;
    public final boolean isCustomized;
    public final String name;
    public final String padConfig;
    public final String playRule;
    public final int switchTime;
    public final List<String> timeInterval;
    public final List<String> songIds;

    public SongRequestParams(String algo, String cover, List<String> extra, String id, boolean isCustomized, String name, String padConfig, String playRule, int switchTime, List<String> timeInterval, List<String> songIds) {
        this.algo = algo;
        this.cover = cover;
        this.extra = extra;
        this.id = id;
        this.isCustomized = isCustomized;
        this.name = name;
        this.padConfig = padConfig;
        this.playRule = playRule;
        this.switchTime = switchTime;
        this.timeInterval = timeInterval;
        this.songIds = songIds;
    }

    @Override
    public String toString() {
        return "SongRequestParams(id=" + id + ", name=" + name + ", songIds=" + songIds + ")";
    }

    public static final class Companion {
        private static final KSerializer<SongRequestParams> SERIALIZER = new JsonTreeSerializer<SongRequestParams>("SongRequestParams") {
            @Override
            protected SongRequestParams read(JsonObject o, Json json) {
                return new SongRequestParams(str(o, "algo", "DEFAULT"), str(o, "cover", ""), strings(o, "extra"), str(o, "id", ""), bool(o, "isCustomized", false), str(o, "name", ""), str(o, "padConfig", "DEFAULT"), str(o, "playRule", "RANDOM"), integer(o, "switchTime", 60), strings(o, "timeInterval"), strings(o, "songIds"));
            }

            @Override
            protected Map<String, Object> write(SongRequestParams value, Json json) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("algo", value.algo);
                m.put("cover", value.cover);
                m.put("extra", value.extra);
                m.put("id", value.id);
                m.put("isCustomized", value.isCustomized);
                m.put("name", value.name);
                m.put("padConfig", value.padConfig);
                m.put("playRule", value.playRule);
                m.put("switchTime", value.switchTime);
                m.put("timeInterval", value.timeInterval);
                m.put("songIds", value.songIds);
                return m;
            }
        };

        public KSerializer<SongRequestParams> serializer() {
            return SERIALIZER;
        }
    }
}
