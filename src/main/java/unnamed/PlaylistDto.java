package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** One page of the user's albums. */
public final class PlaylistDto {
    public static final Companion Companion = new Companion();
    public final List<AlbumDto> records;
    public final String total;
    public final Integer current;
    public final Integer pages;
    public final Integer size;
    public final Boolean searchCount;
    public final Boolean optimizeCountSql;

    public PlaylistDto(List<AlbumDto> records, String total, Integer current, Integer pages, Integer size, Boolean searchCount, Boolean optimizeCountSql) {
        this.records = records;
        this.total = total;
        this.current = current;
        this.pages = pages;
        this.size = size;
        this.searchCount = searchCount;
        this.optimizeCountSql = optimizeCountSql;
    }

    @Override
    public String toString() {
        return "PlaylistDto(records=" + records + ", total=" + total + ", current=" + current + ", pages=" + pages + ", size=" + size + ")";
    }

    public static final class Companion {
        private static final KSerializer<PlaylistDto> SERIALIZER = new JsonTreeSerializer<PlaylistDto>("PlaylistDto") {
            @Override
            protected PlaylistDto read(JsonObject o, Json json) {
                String searchCount = str(o, "searchCount", null);
                String optimizeCountSql = str(o, "optimizeCountSql", null);
                return new PlaylistDto(list(json, o, "records", AlbumDto.Companion.serializer()), str(o, "total", null), intOrNull(o, "current"), intOrNull(o, "pages"), intOrNull(o, "size"),
                    searchCount == null ? null : Boolean.valueOf(searchCount), optimizeCountSql == null ? null : Boolean.valueOf(optimizeCountSql));
            }
        };

        public KSerializer<PlaylistDto> serializer() {
            return SERIALIZER;
        }
    }
}
