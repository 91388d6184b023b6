package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** Answer of an album update: the album's id and name as stored. */
public final class AlbumUpdateResult {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;

    public AlbumUpdateResult(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "AlbumUpdateResult(id=" + id + ", name=" + name + ")";
    }

    public static final class Companion {
        private static final KSerializer<AlbumUpdateResult> SERIALIZER = new JsonTreeSerializer<AlbumUpdateResult>("AlbumUpdateResult") {
            @Override
            protected AlbumUpdateResult read(JsonObject o, Json json) {
                return new AlbumUpdateResult(str(o, "id", ""), str(o, "name", ""));
            }
        };

        public KSerializer<AlbumUpdateResult> serializer() {
            return SERIALIZER;
        }
    }
}
