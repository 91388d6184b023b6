package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** One page of templates (pictures) of the back end. */
public final class SongPageDto {
    public static final Companion Companion = new Companion();
    public final List<VisionTemplateDto> records;
    public final String total;
    public final Integer current;
    public final Integer pages;
    public final Integer size;
    public final Boolean searchCount;
    public final Boolean optimizeCountSql;

    public SongPageDto(List<VisionTemplateDto> records, String total, Integer current, Integer pages, Integer size, Boolean searchCount, Boolean optimizeCountSql) {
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
        return "SongPageDto(records=" + records + ", total=" + total + ", current=" + current + ", pages=" + pages + ", size=" + size + ")";
    }

    public static final class Companion {
        private static final KSerializer<SongPageDto> SERIALIZER = new JsonTreeSerializer<SongPageDto>("SongPageDto") {
            @Override
            protected SongPageDto read(JsonObject o, Json json) {
                String searchCount = str(o, "searchCount", null);
                String optimizeCountSql = str(o, "optimizeCountSql", null);
                return new SongPageDto(list(json, o, "records", Serializers.instance), str(o, "total", null), intOrNull(o, "current"), intOrNull(o, "pages"), intOrNull(o, "size"),
                    searchCount == null ? null : Boolean.valueOf(searchCount), optimizeCountSql == null ? null : Boolean.valueOf(optimizeCountSql));
            }
        };

        public KSerializer<SongPageDto> serializer() {
            return SERIALIZER;
        }
    }
}
